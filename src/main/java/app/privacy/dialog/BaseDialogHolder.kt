package app.privacy.dialog

import app.binding.items.ItemViewBindings
import app.main.ui.base.BaseBindingFragment

/**
 * 持有宿主 fragment，供子类复用
 */
abstract class BaseDialogHolder(
    host: ItemViewBindings
) {
    // 通过 getAdapter() 获取 fragment
    val owner: BaseBindingFragment<*> = host.getAdapter()
}
