/*
 * On a long press, copies the input's formatted value; the event is consumed only when the input
 * is not empty.
 */
package app.calc.ui

import android.view.View

class CopyResultLongClickListener(private val target: CalculatorFragment) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        return target.copyResultToClipboard(true)
    }
}
