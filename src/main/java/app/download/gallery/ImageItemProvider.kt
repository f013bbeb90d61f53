package app.download.gallery

import com.app.main.ui.databinding.CacheFragment
import app.search.input.KeyboardState
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.ui.view.hide
import com.common.ui.view.show
import com.simiheizsjd.android.R
import com.widget.list.adapter.base.BaseItemDelegate
import oo0oOOo0.o0ooo00o.o0oOoOOo.oOoo0oo0.o0OOOoo0.oo00O00o.o00o0OoO

class ImageItemProvider(private val selectionMode: KeyboardState)
    : BaseItemDelegate(R.layout.i7j)
{
    override fun convert(helper: BaseViewHolder, item: Any?)
    {
        helper as BaseDataBindingHolder<*>

        val selectable = item as SelectableItem
        val cacheFragment = helper.dataBinding as CacheFragment?

        if (cacheFragment != null)
        {
            val requestManager = Glide.with(cacheFragment.thumbnailView.context)
            val path = selectable.media?.path ?: ""

            requestManager
                .load(path)
                .transform(o00o0OoO())
                .o00o(R.drawable.wz3)
                .into(cacheFragment.thumbnailView)

            cacheFragment.checkView.show()
            cacheFragment.checkView.setImageResource(
                if (selectable.checked)
                {
                    R.drawable.sm9
                }
                else
                {
                    R.drawable.bnq
                }
            )
            if (selectionMode == KeyboardState.Concealed)
            {
                cacheFragment.modeView.show()
            }
            else
            {
                cacheFragment.modeView.hide()
            }
        }
    }
}
