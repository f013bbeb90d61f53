package app.cache.clear

import app.video.entity.VideoEntity
import kotlinx.coroutines.CoroutineScope

// Coroutine block that wraps the given videos and posts them as the video items of the view model.
fun applyItemsTask(
    items: List<VideoEntity>?,
    viewModel: SelectionViewModel
): suspend CoroutineScope.() -> Unit = {
    if (items == null) {
        // A null source clears the video items with an empty list instead of keeping the previous
        // ones.
        viewModel.videoItems.postValue(mutableListOf())
    } else {
        val mapped = items.map { source ->
            ListItemWrapper().apply { video = source }
        }
        viewModel.videoItems.postValue(mapped.toMutableList())
    }
}
