/*
 * Collects checked photo items, then checked video items, and posts them as the view model's
 * selection.
 */
package app.cache.clear

suspend fun refreshCacheList(viewModel: SelectionViewModel) {
    val selected = mutableListOf<ListItemWrapper>()
    
    // A null list adds nothing.
    viewModel.photoItems.value?.forEach { if (it.checked) selected.add(it) }
    viewModel.videoItems.value?.forEach { if (it.checked) selected.add(it) }
    
    viewModel.selectedItems.postValue(selected)
}
