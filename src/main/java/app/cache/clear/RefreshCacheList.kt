package app.cache.clear

suspend fun refreshCacheList(viewModel: SelectionViewModel) {
    val selected = mutableListOf<ListItemWrapper>()
    
    viewModel.localItems.value?.forEach { if (it.checked) selected.add(it) }
    viewModel.remoteItems.value?.forEach { if (it.checked) selected.add(it) }
    
    viewModel.selectedItems.postValue(selected)
}
