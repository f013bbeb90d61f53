/*
 * Dialog fragment base that builds its content view once and keeps it for later view re-creations.
 * Subclasses supply the view through createContentView. The show overrides skip the call when the
 * fragment is already added.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.ui.dialog.helper.DialogHelper

abstract class BaseDialogFragment : AppCompatDialogFragment() {

  var contentView: View? = null
  val dialogHelper by lazy { DialogHelper(this) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // A View can have only one parent, so the cached view is detached from its old container
    // before being returned again; otherwise Android would throw when it is attached to the new
    // one.
    contentView?.apply {
      (parent as? ViewGroup)?.removeView(this)
      return this
    }
    return createContentView(inflater, container, savedInstanceState).also { contentView = it }
  }

  abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

  override fun show(transaction: FragmentTransaction, tag: String?): Int {
    // When the fragment is already added, nothing is committed and 0 is returned in place of a
    // back stack id.
    return if (!isAdded) super.show(transaction, tag) else 0
  }

  override fun show(manager: FragmentManager, tag: String?) {
    if (!isAdded) super.show(manager, tag)
  }

  override fun showNow(manager: FragmentManager, tag: String?) {
    if (!isAdded) super.showNow(manager, tag)
  }
}
