/*
 * Click handler that runs the fragment's launchAndFinish with SearchMode.HideOnce; fragment.run
 * supplies the fragment as receiver.
 */
package app.pwd.desc.ui

import android.view.View
import app.search.input.SearchMode

internal class ExitClickAction(private val fragment: PasswordDescFragment) :
    Function1<View, Unit> {
    override fun invoke(w: View) {
        fragment.run { w.context.launchAndFinish(SearchMode.HideOnce) }
    }
}
