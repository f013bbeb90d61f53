/*
 * Wraps each PhotoEntity in a ListItemWrapper and posts the result to the view model's photoItems.
 */
package app.cache.clear

import app.video.entity.PhotoEntity

class ItemListLoader(
    val items: List<PhotoEntity>?,
    val viewModel: SelectionViewModel,
) {

    fun load() = viewModel.run {
        if (items == null) {
            // A null list still posts an empty list.
            photoItems.postValue(mutableListOf())
        } else {
            val snapshot = items.map { ListItemWrapper().apply { photo = it } }
            photoItems.postValue(snapshot.toMutableList())
        }
    }

}
