package app.ui.adapter.base.quick

import app.menu.item.adapter.MenuItemProvider
import app.ui.list.ItemClickListener
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.simiheizsjd.android.R
import unnamed.ViewClickListener

/**
 * The adapter of the menu grid: one row kind, the menu item; a click on a row goes to [itemClickListener].
 */
class ItemAdapter : BaseProviderMultiAdapter<Any>() {

    @JvmField
    var itemClickListener: ItemClickListener? = null

    init {
        addItemProvider(MenuItemProvider(R.layout.menu_item))
    }

    override fun getItemType(data: List<Any>, position: Int): Int = R.layout.menu_item

    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        viewHolder.itemView.setOnClickListener(ViewClickListener(0, this, viewHolder))
    }

    fun submitItems(items: List<Any>) {
        setList(items)
    }
}
