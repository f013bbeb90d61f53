/*
 * Base for privacy-consent dialog fragments that also supply their own content: bindContent wraps
 * this fragment in a DialogState, builds the title from a format string plus the app name, turns
 * the description into privacy-policy and user-agreement links, and wires the confirm and cancel
 * clicks. The click listeners set resultCode to 1 or 0 and dismiss the dialog. observeBackStack
 * turns emitted codes back into a Boolean. applyWindowStyle lays the window out edge to edge over
 * a dimmed backdrop.
 */
package app.privacy.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.ui.binding.fragment.FragmentListener
import app.core.globals.AppGlobals
import app.binding.items.ItemViewBindings
import app.main.ui.base.BaseBindingFragment
import app.ui.util.ColorSpanAction
import app.ui.util.SpanBuilder
import com.simiheizsjd.android.R

/**
 * 隐私协议对话框基类：绑定文案与按钮、设置窗口样式
 */
abstract class BasePrivacyDialog<T : ViewDataBinding>(
    @LayoutRes layoutRes: Int
) : BaseBindingFragment<T>(layoutRes), ItemViewBindings, FragmentListener {

    // 懒加载对话框状态
    private val stateLazy = lazy { DialogState(this) }

    override fun bindContent() {
        // Built lazily, only once; its host and owner are both this fragment, because DialogState
        // receives this and getAdapter returns this.
        val holder = stateLazy.value
        val spannable = holder.host.getPlaceholder()
        val prefix = holder.host.getSubtitle()
        val userAgreement = holder.host.getHint()
        val defColor = holder.host.getRowCount()
        val defStringRes = holder.host.getPrimaryText()

        val appName = AppGlobals.application.getResources().getString(R.string.app_name)
        // E.g. a primary text of "Welcome to %s" with an app name of "Foo" gives "Welcome to Foo".
        val titleStr = String.format(defStringRes, appName)

        val spanBuilder = SpanBuilder().apply {
            // Seeds the builder from getPlaceholder only when it holds no text yet.
            if (text.isEmpty()) {
                text = SpannableString(spannable)
            }
            // Colors are applied first; the click spans below skip link coloring, so these colors
            // stay visible.
            forEachIndexOf(ColorSpanAction(this, defColor), prefix, userAgreement)
            setClickableSpan(PrivacyPolicySpan(holder), prefix)
            setClickableSpan(UserAgreementSpan(holder), userAgreement)
        }

        holder.host.getDescriptionView()?.apply {
            text = spanBuilder.text
            // ClickableSpans only receive taps through LinkMovementMethod; the transparent
            // highlight hides the press highlight.
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)
        }
        holder.host.getTitleView()?.apply { text = titleStr }
        holder.host.getIconView()?.apply { setOnClickListener(ConfirmClickListener(holder)) }
        // A click on the root view cancels, giving resultCode 0.
        holder.host.getRootView()?.apply { setOnClickListener(CancelClickListener(holder)) }
    }

    @SuppressLint("CheckResult")
    override fun observeBackStack(manager: FragmentManager, callback: (Boolean) -> Unit) {
        backStackTarget(manager, "")
            .subscribe(BooleanConsumer(callback))
    }

    /** 应用窗口样式：透明状态栏、适配刘海屏等 */
    override fun applyWindowStyle(dialog: Window) {
        dialog.setStatusBarColor(Color.TRANSPARENT)
        dialog.getDecorView().systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // 刘海屏兼容（若支持）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = dialog.getAttributes()
            // Short-edges mode lets the window extend into the display cutout; this field exists
            // only from API 28.
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            dialog.setAttributes(lp)
        }
        dialog.setDimAmount(0.6f)
    }

    override fun getRowCount(): Int {
        val res = AppGlobals.application.getResources()
        return ResourcesCompat.getColor(res, R.color.irr, null)
    }

    override fun getAdapter(): BaseBindingFragment<*> = this

    /**
     * Returning true lets ConfirmClickListener always proceed, unless a subclass overrides this.
     */
    override fun isExpanded(): Boolean = true
}
