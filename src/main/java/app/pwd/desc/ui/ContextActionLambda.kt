package app.pwd.desc.ui

import android.view.View
import app.search.input.SearchMode

class ContextActionLambda(private val owner: PasswordDescFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.run { view.context.launchAndFinish(SearchMode.Hidden) }
    }
}
