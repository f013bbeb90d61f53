package app.cache.clear

suspend fun refreshCacheList(viewModel: CacheViewModel) {
    val selected = mutableListOf<CacheItem>()
    
    viewModel.localItems.value?.forEach { if (it.selected) selected.add(it) }
    viewModel.remoteItems.value?.forEach { if (it.selected) selected.add(it) }
    
    viewModel.selectedItems.postValue(selected)
}
