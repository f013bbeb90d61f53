/*
 * Clears the calculator's whole input on a long press and always consumes the event.
 */
package app.calc.ui

import android.view.View

class ClearLongClickListener(private val target: CalculatorFragment) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        target.calcModel.clear()
        return true
    }
}
