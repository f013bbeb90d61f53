package app.core.globals

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.util.FragmentSwitcher

/**
 * Provides access to the main Application instance.
 */
object FragmentHelper {
    val application: Application get() = AppGlobals.application


    fun replaceFragment(
        fragmentManager: FragmentManager,
        containerId: Int,
        replacement: Fragment?
    ) {
        val target: Fragment? = fragmentManager.findFragmentById(containerId) ?: replacement
        if (target == null) return

        FragmentSwitcher.switchFragment(fragmentManager, target, containerId)
    }
}
