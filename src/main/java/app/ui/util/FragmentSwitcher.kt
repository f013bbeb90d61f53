/*
 * Puts a fragment into a container view in one transaction.
 */
package app.ui.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.shield.strings.StringDecryptor

object FragmentSwitcher {

    init {
        StringDecryptor.decrypt(byteArrayOf(), 10)
    }

    fun switchFragment(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerHolderId: Int, tag: String = "") {
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // An already added fragment is only shown, not replaced. Otherwise it replaces the
        // container's content, with a tag only when tag is non-empty.
        when {
            fragment.isAdded -> transaction.show(fragment)
            tag.isEmpty() -> transaction.replace(containerHolderId, fragment)
            else -> transaction.replace(containerHolderId, fragment, tag)
        }
        // Allows committing after the state has been saved, so this change can be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss()
    }
}
