/*
 * Reacts to a row check: in select mode it toggles the row's checked flag, redraws only that row
 * and refreshes the cache list from the view model's scope; otherwise it opens a preview dialog
 * for the row.
 */
package app.cache.clear

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.media.player.controls.video.PreviewDialog
import app.feature.cleaner.ui.cache.clear.tab.ContentTabFragment
import app.ui.base.BaseItemDelegate
import app.ui.base.listener.CheckItemListener
import app.codec.base64.Base64Decoder
import kotlinx.coroutines.launch

class ItemClickListener(private val fragment: ContentTabFragment) : CheckItemListener {
    override fun onCheck(adapter: BaseItemDelegate<*, *>, view: View, position: Int) {
        val item = adapter.items[position] as ListItemWrapper
        val viewModel = fragment.getViewModel() as SelectionViewModel
        // A null selectMode value falls through to the preview branch.
        if (viewModel.selectMode.value == true) {
            item.checked = !item.checked
            fragment.adapter.notifyItemChanged(position)
            viewModel.viewModelScope.launch { refreshCacheList(viewModel) }
        } else {
            val key = Base64Decoder.decode(byteArrayOf(), 122)
            PreviewDialog(item).show(fragment.childFragmentManager, key)
        }
    }
}
