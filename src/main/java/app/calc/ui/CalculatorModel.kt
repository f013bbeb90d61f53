package app.calc.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The calculator's input line and its arithmetic, shown by [CalculatorFragment]. */
class CalculatorModel : ViewModel() {
    val operators = listOf("+", "-", "×", "÷")
    var inputText = ""
    val display = MutableLiveData("")

    // A key of the keypad: "C" deletes the last character, "=" replaces the input by its value.
    fun press(key: String) {
        inputText = when {
            key == "C" -> inputText.dropLast(1)
            key == "=" -> if (inputText.isEmpty()) "" else format(evaluate(inputText))
            key in operators && inputText.takeLast(1) in operators -> inputText.dropLast(1) + key
            else -> inputText + key
        }
        updateDisplay(inputText)
    }

    fun clear() {
        inputText = ""
        updateDisplay(inputText)
    }

    fun updateDisplay(text: String) {
        display.value = text
    }

    // Left to right, × and ÷ before + and -; a leading "-" negates the first number, a trailing operator is ignored.
    fun evaluate(text: String): Number {
        val tokens = Regex("[0-9.]+|[-+×÷]").findAll(if (text.startsWith("-")) "0$text" else text).map { it.value }.toList()
        var sum = 0.0
        var sign = 1.0
        var term = tokens.firstOrNull()?.toDoubleOrNull() ?: return 0
        for (i in 1 until tokens.size - 1 step 2) {
            val value = tokens[i + 1].toDoubleOrNull() ?: 0.0
            when (tokens[i]) {
                "×" -> term *= value
                "÷" -> term /= value
                else -> {
                    sum += sign * term
                    sign = if (tokens[i] == "-") -1.0 else 1.0
                    term = value
                }
            }
        }
        return sum + sign * term
    }

    fun format(value: Number): String {
        val number = value.toDouble()
        return if (number % 1.0 == 0.0) number.toLong().toString() else number.toString()
    }
}
