/*
 * Toggles the checked flag of a tapped selectable item, redraws that row, then posts the number of
 * checked items to the download view model's count.
 */
package app.download.gallery

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseItemDelegate
import app.ui.base.listener.CheckItemListener
import kotlinx.coroutines.launch

class CheckToggleListener(val fragment: ContentPathFragment) : CheckItemListener {
    override fun onCheck(
        delegate: BaseItemDelegate<*, *>,
        view: View,
        position: Int
    ) {
        // A cast failure throws if the item at this position is not a SelectableItem.
        val item = delegate.items[position] as SelectableItem
        item.checked = !item.checked
        fragment.adapter.notifyItemChanged(position)

        (fragment.viewModel as DownloadViewModel).apply {
            // The count is taken after the toggle, so the posted value includes this change.
            val newItems = fragment.adapter.items
            viewModelScope.launch {
                countLiveData.postValue(
                    newItems.filter { it.checked }.size
                )
            }
        }
    }
}
