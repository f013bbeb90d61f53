/*
 * Fills one menu row from a MenuItemData. Each view is found by id and skipped when the layout
 * lacks it. Optional texts are hidden when empty, the icon is hidden when it is 0, and the badge
 * follows showBadge. The item's onClick is not bound here.
 */
package app.menu.item.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.menu.item.model.MenuItemData
import app.ui.binding.BaseItemDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.simiheizsjd.android.R

class MenuItemProvider(@LayoutRes layoutResId: Int) : BaseItemDelegate(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // This is an unchecked cast, so any other item type throws ClassCastException.
        val menuItem = item as MenuItemData
        helper.itemView.run {
            findViewById<TextView>(R.id.tpu)?.run {
                text = menuItem.title
            }
            findViewById<TextView>(R.id.xca)?.run {
                isVisible = menuItem.subtitle.isNotEmpty()
                // Text is set even when the view is hidden, so a reused row never keeps stale
                // text.
                text = menuItem.subtitle
            }
            findViewById<TextView>(R.id.cji)?.run {
                isVisible = menuItem.description.isNotEmpty()
                text = menuItem.description
            }
            findViewById<ImageView>(R.id.ais)?.run {
                isVisible = menuItem.icon != 0
                // This is still called when icon is 0 and the view is hidden.
                setImageResource(menuItem.icon)
            }
            findViewById<ImageView>(R.id.h3w)?.run {
                isVisible = menuItem.showBadge
            }
        }
    }
}
