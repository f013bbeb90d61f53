/*
 * Binds a list item by casting the holder to BindingViewHolder, letting it fill its binding, then
 * flushing the binding at once. Every holder this adapter creates must extend BindingViewHolder,
 * or the cast throws ClassCastException.
 */
package app.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingRecyclerAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder> {

    // Methods =================================================

    override fun bind(holder: RecyclerView.ViewHolder, item: T) {
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<T, ViewDataBinding>).also {
            it.bindItem(item)
            // executePendingBindings applies the new values now instead of on the next frame, so a
            // recycled row never shows its previous item.
            it.binding.executePendingBindings()
        }
    }

    // Constructors ============================================

    constructor() : super()

    // Classes =================================================

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        // Abstract methods ------------------------------------

        abstract fun bindItem(item: T)

        // Properties ------------------------------------------

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DB
    }
}
