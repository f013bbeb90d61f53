/*
 * Handles a tap by applying the ConsentEvents defaults, marking the icon selected and showing
 * R.drawable.ps6 on it, then dismissing the dialog with result 1.
 */
package app.terms.view

import android.view.View
import app.config.defaults.ConsentEvents
import com.simiheizsjd.android.R

class AgreeSelectListener(
    private val fragment: AgreementFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        ConsentEvents.INSTANCE.applyDefaults()
        fragment.binding.iconImage.let {
            it.isSelected = true
            it.setImageResource(R.drawable.ps6)
        }
        fragment.sendResultAndDismiss(1)
    }
}
