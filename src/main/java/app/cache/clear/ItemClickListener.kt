package app.cache.clear

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.media.player.controls.video.PreviewDialog
import app.recycler.base.adapter.core.BaseItemDelegate
import app.recycler.base.adapter.core.listener.CheckItemListener
import app.codec.base64.Base64Decoder
import kotlinx.coroutines.launch

class ItemClickListener(private val fragment: ContentTabFragment) : CheckItemListener {
    override fun onCheckClick(adapter: BaseItemDelegate, view: View, position: Int) {
        val rawItem = adapter.items[position]
        val item=rawItem as ListItemWrapper
        val viewModel = fragment.getViewModel() as SelectionViewModel
        if (viewModel.selectMode.value == true) {
            item.checked = !item.checked
            fragment.adapter.notifyItemChanged(position)
            viewModel.viewModelScope.launch { refreshCacheList(viewModel) }
        } else {
            val key = Base64Decoder.decode(byteArrayOf(), 122)
            PreviewDialog(item).show(fragment.getChildFragmentManager(), key)
        }
    }
}
