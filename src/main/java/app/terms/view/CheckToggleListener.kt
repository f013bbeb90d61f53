/*
 * Applies the ConsentEvents defaults and flips the icon's selected state, then dismisses the
 * dialog with result 1 whatever the new state is.
 */
package app.terms.view

import android.view.View
import app.config.defaults.ConsentEvents

class CheckToggleListener(
    private val fragment: AgreementFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        ConsentEvents.INSTANCE.applyDefaults()
        fragment.binding.iconImage.let {
            it.isSelected = !it.isSelected
        }
        fragment.sendResultAndDismiss(1)
    }
}
