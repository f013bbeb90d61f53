package app.calc.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import java.math.MathContext

/** The calculator's input line and its arithmetic, shown by [CalculatorFragment]. */
class CalculatorModel : ViewModel() {
    val operators = listOf("+", "-", "×", "÷")
    var inputText = ""
    val display = MutableLiveData("")

    // A key of the keypad: "C" deletes the last character, "=" replaces the input by its value (if it has one),
    // a number takes one ".".
    fun press(key: String) {
        inputText = when {
            key == "C" -> inputText.dropLast(1)
            key == "=" -> if (inputText.isEmpty()) "" else format(evaluate(inputText)).ifEmpty { inputText }
            key == "." && "." in inputText.takeLastWhile { it.toString() !in operators } -> inputText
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
    // Decimal arithmetic (a quotient keeps 34 digits, the value 32); a division by zero has no value (NaN).
    fun evaluate(text: String): Number {
        val tokens = Regex("[0-9.]+|[-+×÷]").findAll(if (text.startsWith("-")) "0$text" else text).map { it.value }.toList()
        var sum = BigDecimal.ZERO
        var sign = BigDecimal.ONE
        var term = tokens.firstOrNull()?.toBigDecimalOrNull() ?: return BigDecimal.ZERO
        for (i in 1 until tokens.size - 1 step 2) {
            val value = tokens[i + 1].toBigDecimalOrNull() ?: BigDecimal.ZERO
            when (tokens[i]) {
                "×" -> term *= value
                "÷" -> term = if (value.signum() == 0) return Double.NaN else term.divide(value, MathContext.DECIMAL128)
                else -> {
                    sum += sign * term
                    sign = if (tokens[i] == "-") -BigDecimal.ONE else BigDecimal.ONE
                    term = value
                }
            }
        }
        return (sum + sign * term).round(MathContext(32))
    }

    // The value's plain digits; no value gives empty text.
    fun format(value: Number): String = (value as? BigDecimal)?.stripTrailingZeros()?.toPlainString() ?: ""
}
