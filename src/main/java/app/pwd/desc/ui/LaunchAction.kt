/*
 * Handles a view callback by running launchAndFinish(LaunchTarget.DEFAULT) on the view's context
 * inside the fragment's scope.
 */
package app.pwd.desc.ui

import android.view.View
import app.launch.LaunchTarget

class LaunchAction(val fragment: PasswordDescFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context = view.context
        fragment.run { context.launchAndFinish(LaunchTarget.DEFAULT) }
    }
}
