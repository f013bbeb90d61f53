/*
 * Frame callback that sets the given bottom sheet as its binding's lifecycle owner, if a binding
 * exists.
 */
package app.ui.dialog

import android.view.Choreographer
import androidx.databinding.ViewDataBinding

@Suppress("PropertyName")
class BindingFrameCallback(
  val fragment: BindingBottomSheet<*>
) : Choreographer.FrameCallback {

  override fun doFrame(frameTimeNanos: Long) {
    fragment.dataBinding?.lifecycleOwner = fragment
  }
}
