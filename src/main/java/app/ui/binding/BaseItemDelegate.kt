package app.ui.binding

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * Draws one kind of row of a multi-kind list from the layout it is given; the layout id is also the row kind.
 */
abstract class BaseItemDelegate(@LayoutRes layoutResId: Int) : BaseItemProvider<Any>() {
    override val itemViewType: Int = layoutResId

    override val layoutId: Int = layoutResId
}
