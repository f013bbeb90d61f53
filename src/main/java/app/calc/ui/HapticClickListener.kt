package app.calc.ui

import android.view.HapticFeedbackConstants
import android.view.View

class HapticClickListener(private val action: (View) -> Unit, private val fragment: CalculatorFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        action(v)
        if (fragment.hapticEnabled) {
            @Suppress("DEPRECATION")
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        }
    }
}
