/*
 * Data-binding dialog fragment that shows its content in a fixed-width dialog window with a
 * rounded white background. createContentView stores the binding from createBinding and returns
 * its root. SheetDialog then sizes and styles the window from this fragment's overridable
 * properties. After onActivityCreated, a frame callback makes the fragment the binding's lifecycle
 * owner, and onDestroyView unbinds it and clears that owner.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import app.context.AppContextHolder
import app.lifecycle.rx.BaseLifecycleDisposable
import app.ui.drawable.RoundedDrawable
import app.util2.AppHolder

@Suppress("PropertyName")
abstract class BindingBottomSheet<T : Any> : BaseDialogFragment() {
  var holder: BaseLifecycleDisposable<T>? = null
  var dataBinding: ViewDataBinding? = null

  private val defaultBackground by lazy {
    val drawable = RoundedDrawable(Color.WHITE)
    if (context != null) {
      // 8dp corner radius, rounded to whole pixels
      val radius = (AppHolder.app.resources.displayMetrics.density * 8F + 0.5F).toInt().toFloat()
      if (drawable.radius != radius) {
        drawable.radius = radius
        drawable.invalidateSelf()
      }
    }
    drawable
  }

  /**
   * With a 1080px screen and density 3, the margin is (216.5).toInt() = 216, so the width is
   * 864px.
   */
  open val dialogWidth: Int
    get() {
      // screen width is cached once read
      if (AppContextHolder.screenWidth == 0) {
        AppContextHolder.screenWidth = AppContextHolder.context.resources.displayMetrics.widthPixels
      }
      val screenWidth = AppContextHolder.screenWidth
      // leave a 72dp margin beside the dialog
      return screenWidth - (AppHolder.app.resources.displayMetrics.density * 72F + 0.5F).toInt()
    }
  open val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
  open val backgroundDrawable: Drawable get() = defaultBackground
  /**
   * The value -1 makes the check in SheetDialog.onCreate fail, so the decor view's elevation is
   * left untouched.
   */
  val elevation: Int = -1

  abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    dataBinding = createBinding(inflater, container)
    return dataBinding?.run(ViewDataBinding::getRoot)
  }

  open fun configureWindow(window: Window) {}

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The lifecycle owner is set on the next frame rather than here, via BindingFrameCallback.
    Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A theme of 0 lets DialogFragment pick its default theme for the no-title style.
    setStyle(STYLE_NO_TITLE, DEFAULT_FLAG)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return SheetDialog(context, theme)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Unbinding and clearing the owner stops the binding from observing after the view is gone;
    // onCreateView can still reuse the cached root later.
    dataBinding?.apply {
      unbind()
      lifecycleOwner = null
    }
  }

  inner class SheetDialog(context: Context?, themeId: Int) : AppCompatDialog(context, themeId) {

    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      window?.apply {
        // The outer fragment's properties are read here, so subclasses change the window by
        // overriding them.
        setBackgroundDrawable(this@BindingBottomSheet.backgroundDrawable)
        setLayout(this@BindingBottomSheet.dialogWidth, this@BindingBottomSheet.dialogHeight)
        setClipToOutline(true)
        if (this@BindingBottomSheet.elevation >= 0) {
          decorView.elevation = this@BindingBottomSheet.elevation.toFloat()
        }
        this@BindingBottomSheet.configureWindow(this)
      }
    }

    override fun onStart() {
      super.onStart()
      // Runs on every start so the window's padding is cleared and the content fills the window.
      window?.decorView?.setPadding(0, 0, 0, 0)
    }
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }
}
