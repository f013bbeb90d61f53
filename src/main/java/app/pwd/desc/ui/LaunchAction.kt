package app.pwd.desc.ui

import android.view.View
import app.launch.LaunchTarget

class LaunchAction(val player: PasswordDescFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context = view.context
        player.run { context.launchAndFinish(LaunchTarget.DEFAULT) }
    }
}
