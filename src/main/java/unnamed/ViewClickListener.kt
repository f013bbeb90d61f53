/*
 * Handles a click on a list item view: with kind 0 it forwards the click, plus the holder's
 * adapter position, to the ItemAdapter's item click listener, if one is set.
 */
package unnamed

import android.view.View
import app.ui.adapter.base.quick.ItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ViewClickListener(
  val kind: Int,
  val target: Any,
  val holder: Any
) : View.OnClickListener {

    override fun onClick(targetView: View) {
        // Kinds other than 0 and 1 throw NullPointerException on click.
        if (kind != 0) {
            if (kind != 1) {
                throw NullPointerException()
            }
            val viewHolder = holder as BaseViewHolder
            if (viewHolder.getAdapterPosition() != -1) {
                // This kind takes no action; only the adapter type is checked
                target as ItemAdapter
            }
            return
        }
        val viewHolder = holder as BaseViewHolder
        val itemPosition = viewHolder.getAdapterPosition()
        // Position -1 means no bound item, so no listener is called.
        if (itemPosition != -1) {
            val adapter = target as ItemAdapter
            adapter.itemClickListener?.onItemClick(adapter, targetView, itemPosition)
        }
    }
}
