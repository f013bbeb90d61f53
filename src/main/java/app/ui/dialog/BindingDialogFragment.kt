/*
 * Base dialog fragment that inflates a data-binding layout and builds a full-screen consent dialog
 * on a transparent background. createBinding inflates the layout, dispatches a consent event,
 * fills the subtitle and the linked agreement text, and gives each clickable view a debounced
 * listener that receives this fragment. configureWindow draws content behind the status bar and
 * display cutout, and onCreateDialog turns off dismissal by outside touch or back.
 * sendResultAndDismiss resolves the holder through asSource on first use, pushes a result code to
 * its observer while the subscription is live, and then closes the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.codec.base64.Base64Decoder
import app.text.util.TextHelper
import app.config.defaults.ConsentEvents
import app.databinding.callback.setDebouncedClickListener
import app.terms.view.AgreeSelectListener
import app.terms.view.AgreementFragment
import app.terms.view.CheckToggleListener
import app.terms.view.ReportAgreeListener
import app.terms.view.VisibilityToggleListener
import com.app.codec.ByteDecoder

abstract class BindingDialogFragment<DB : ViewDataBinding>(@LayoutRes var layoutResId: Int) : LiveDataSource() {
    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB
    var firstResume = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so the view is not added to container; only its layout params
        // are used.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // Starts from the ConsentEvents defaults, adds two decoded key-value entries, and
        // dispatches them under the event object's own name.
        val events = ConsentEvents.INSTANCE
        val params = events.buildDefaults()
        params[ByteDecoder.decode(byteArrayOf(), 113)] = ByteDecoder.decode(byteArrayOf(), 249)
        params[ByteDecoder.decode(byteArrayOf(), 28)] = Base64Decoder.decode(byteArrayOf(), 159)
        events.dispatchEvent(events.name, params)
        (this as AgreementFragment).binding.subtitleText.text = String.format(getString(com.simiheizsjd.android.R.string.tcz), getString(com.simiheizsjd.android.R.string.app_name))

        // The same two names go to both format strings, buildLinkedText and the title listener, so
        // every place sees identical text.
        val protocolName = TextHelper.appendDecoded(byteArrayOf(), 168, StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 55)).append(getString(com.simiheizsjd.android.R.string.upy)))
        val policyName = TextHelper.appendDecoded(byteArrayOf(), 82, StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 38)).append(getString(com.simiheizsjd.android.R.string.b3f)))

        // 生成协议文本（确保按协议->隐私顺序）
        val fullText = String.format(getString(com.simiheizsjd.android.R.string.y6p), protocolName, policyName)

        // Uses a different format string from fullText and is only handed to
        // VisibilityToggleListener.
        val fullContent = String.format(getString(com.simiheizsjd.android.R.string.z_8), protocolName, policyName)
        // 生成带链接的文本
        val spannable = buildLinkedText(
            binding.timeText.context,
            fullText,
            protocolName,
            policyName
        )

        // Without LinkMovementMethod, clickable spans in the text do not respond to taps.
        binding.timeText.movementMethod = LinkMovementMethod.getInstance()
        binding.timeText.text = spannable
        binding.iconImage.setBackgroundResource(com.simiheizsjd.android.R.drawable.ngr)

        // Each listener receives this fragment, and each view accepts at most one click per 500
        // ms.
        binding.iconImage.setDebouncedClickListener(
            CheckToggleListener(this)
        )
        binding.contentLayout.setDebouncedClickListener(
            AgreeSelectListener(this)
        )
        binding.actionText.setDebouncedClickListener(
            ReportAgreeListener(this)
        )
        binding.titleText.setDebouncedClickListener(
            VisibilityToggleListener(this, fullContent, protocolName, policyName)
        )
        return binding
    }

    /**
     * A transparent status bar with LAYOUT_STABLE and LAYOUT_FULLSCREEN lets content draw under
     * the bar while the insets stay fixed.
     */
    override fun configureWindow(window: Window) {
        window.apply {
            statusBarColor = Color.TRANSPARENT // 完全透明
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            // Cutout mode exists only from API 28; attributes is reassigned so the window applies
            // the changed params.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
            // Dims whatever is behind the dialog to 60 percent.
            setDimAmount(0.6f)
        }
    }

    /**
     * The dialog ignores outside touches and the back key, and the fragment is also marked
     * non-cancelable.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return SheetDialog(context, theme).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }.also {
            setCancelable(false)
        }
    }

    open fun sendResultAndDismiss(resultCode: Int) {
        // The holder is resolved once and reused on later calls.
        if (holder == null) {
            holder = asSource()
        }
        holder?.run {
            val disposable = subscription?.disposable
            // If the subscription is null or disposed, no result is sent, but the dialog is still
            // dismissed.
            if (disposable != null && !disposable.isDisposed) {
                disposable.observer.onNext(resultCode)
            }
        }
        // Allowing state loss avoids an exception when this runs after onSaveInstanceState.
        dismissAllowingStateLoss()
    }

    /**
     * Both sizes report the full display in pixels, read fresh on each access.
     */
    override val dialogWidth: Int get() = resources.displayMetrics.widthPixels
    override val dialogHeight: Int get() = resources.displayMetrics.heightPixels
    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }
}
