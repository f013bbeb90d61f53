/*
 * Shows a fragment in a container, revealing it if it is already added and otherwise replacing the
 * container's contents, with a tag when one is given.
 */
package app.util2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.codec.base64.Base64Decoder

object FragmentSwitcher {
    init {
        // Decoded when the class is loaded; the result is not used.
        Base64Decoder.decode(byteArrayOf(), 172)
    }

    fun show(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        val fragmentTransaction = manager.beginTransaction()

        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else {
            if (tag.isEmpty()) {
                fragmentTransaction.replace(containerId, fragment)
            } else {
                fragmentTransaction.replace(containerId, fragment, tag)
            }
        }
        // Commits asynchronously and allows the change to be lost if the host's state has already
        // been saved.
        fragmentTransaction.commitAllowingStateLoss()
    }
}
