/*
 * Data-binding list adapters on BaseQuickAdapter. Subclasses get one bindItem hook and see the
 * adapter's data as items. A row click is sent, with the adapter itself, to a CheckItemListener.
 */
package app.ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.ui.base.listener.CheckItemListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A list adapter whose rows are data-bound layouts; a row click goes to [clickListener].
 */
abstract class BaseItemDelegate<T, VB : ViewDataBinding>(@LayoutRes layoutRes: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<VB>>(layoutRes) {

    @JvmField
    var clickListener: CheckItemListener? = null

    val items: MutableList<T>
        get() = data

    abstract fun bindItem(holder: BaseDataBindingHolder<VB>, item: T)

    override fun convert(holder: BaseDataBindingHolder<VB>, item: T) {
        bindItem(holder, item)
    }

    fun updateItems(list: List<T>) {
        setList(list)
    }

    init {
        // The listener is read at click time, so one set after construction still gets clicks;
        // while it is null, clicks are dropped.
        setOnItemClickListener { _, view, position -> clickListener?.onCheck(this, view, position) }
    }
}
