/*
 * Fills the view and text slots that BasePrivacyDialog asks for: each view getter returns a view
 * from the inflated binding, and each text getter reads a string resource.
 */
package app.binding.main

import android.view.View
import android.widget.TextView
import app.binding.main.item.ItemBindingBase
import app.core.globals.AppGlobals
import app.privacy.dialog.BasePrivacyDialog
import app.ui.binding.fragment.FragmentListener
import com.didi.drouter.annotation.Service
import com.simiheizsjd.android.R

/**
 * Registered with DRouter as a FragmentListener service.
 */
@Service(function = [FragmentListener::class])
class PromptView : BasePrivacyDialog<ItemBindingBase>(R.layout.llm) {

    /**
     * These overrides decide which binding view fills each slot, regardless of the views' names.
     */
    override fun getTitleView(): TextView = requireBinding().footerView
    override fun getDescriptionView(): TextView = requireBinding().detailView
    override fun getIconView(): View = requireBinding().titleView
    override fun getRootView(): View = requireBinding().subtitleView

    /**
     * Each call reads the string anew from the application's resources.
     */
    override fun getHint(): String = AppGlobals.application.resources.getString(R.string.ty8)
    override fun getPlaceholder(): String = AppGlobals.application.resources.getString(R.string.a3d)
    override fun getPrimaryText(): String = AppGlobals.application.resources.getString(R.string.g40)
    override fun getSubtitle(): String = AppGlobals.application.resources.getString(R.string.st5)
}
