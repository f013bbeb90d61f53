package app.calc.ui

import android.view.View

class NegateOnLongClickListener(private val target: CalculatorFragment) : View.OnLongClickListener {
    // Flips the sign of the input, but only when it is a single nonzero number without operators.
    override fun onLongClick(v: View): Boolean {
        val model = target.calcModel
        if (model.inputText.isEmpty()) return false
        if (model.inputText.trimStart(*charArrayOf()).any { model.operators.contains(it.toString()) }) return false
        if (model.evaluate(model.inputText).toDouble() == 0.0) return false
        val newText = if (model.inputText.first() == '-') {
            model.inputText.substring(1)
        } else {
            "-${model.inputText}"
        }
        model.inputText = newText
        model.updateDisplay(newText)
        return true
    }
}
