package app.binding.main

import android.view.View
import android.widget.TextView
import app.binding.main.item.ItemBindingBase
import app.core.globals.AppGlobals
import app.privacy.dialog.BasePrivacyDialog
import app.ui.binding.fragment.FragmentListener
import com.didi.drouter.annotation.Service
import com.simiheizsjd.android.R

@Service(function = [FragmentListener::class])
class PromptView : BasePrivacyDialog<ItemBindingBase>(R.layout.llm) {

    override val titleView: TextView get() = requireBinding().footerView
    override val descriptionView: TextView get() = requireBinding().detailView
    override val iconView: View get() = requireBinding().titleView
    override val rootView: View get() = requireBinding().subtitleView

    override val hint: String get() = AppGlobals.appContext.resources.getString(R.string.ty8)
    override val placeholder: String get() = AppGlobals.appContext.resources.getString(R.string.a3d)
    override val primaryText: String get() = AppGlobals.appContext.resources.getString(R.string.g40)
    override val subtitle: String get() = AppGlobals.appContext.resources.getString(R.string.st5)
}
