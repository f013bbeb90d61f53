package app.privacy.dialog

import app.binding.items.ItemViewBindings

/**
 * 状态容器：持有对话框内容提供者
 */
class DialogState(val host: ItemViewBindings) : BaseDialogHolder(host)
