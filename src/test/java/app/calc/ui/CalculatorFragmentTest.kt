/*
 * Drives CalculatorFragment inside a FragmentActivity by clicking its key views, then reads the
 * input and result text views and the fragment's calcModel. The tests cover results that update
 * while typing, '=' moving the result into the input, and long clicks that clear, negate or copy.
 * They also cover exact decimal results, and an empty result whenever a division by zero occurs.
 */
package app.calc.ui

import android.content.ClipboardManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.simiheizsjd.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorFragmentTest {
    private lateinit var fragment: CalculatorFragment

    @Before
    fun open() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = CalculatorFragment()
        // commitNow attaches the fragment synchronously, so requireView works as soon as open
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Each character is matched against the labels of the calc_keys grid's children; first throws
     * when no key has that label, so only single-character labels can be typed this way.
     */
    private fun type(keys: String) = keys.forEach { key ->
        val grid = fragment.requireView().requireViewById<android.view.ViewGroup>(R.id.calc_keys)
        (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.first { it.text == key.toString() }.performClick()
    }

    private fun text(id: Int) = fragment.requireView().requireViewById<TextView>(id).text.toString()

    @Test
    fun keysTypeAndEvaluateAndLongClickClears() {
        type("12+3×4")
        assertEquals("12+3×4", text(R.id.calc_input))
        // Multiplication is taken before addition: 3×4 gives 12, and 12+12 gives 24, shown before
        // '=' is pressed.
        assertEquals("24", text(R.id.calc_result))
        type("=")
        assertEquals("24", text(R.id.calc_input))

        assertTrue(fragment.requireView().requireViewById<TextView>(R.id.calc_delete).performLongClick())
        assertEquals("", fragment.calcModel.inputText)
        assertEquals("", text(R.id.calc_input))
    }

    @Test
    fun decimalArithmeticWithoutClampOrNoiseAndNoValueForADivisionByZero() {
        // Each pair is the keys and the expected result: the 22-digit product comes out unrounded,
        // 0.1+0.2 and 1÷3×3 come out exact, and a division by zero leaves the result empty.
        val cases = listOf(
            "99999999999×99999999999" to "9999999999800000000001", "0.1+0.2" to "0.3", "1÷3×3" to "1", "8÷0" to "", "0÷0" to ""
        )
        for ((keys, value) in cases) {
            fragment.calcModel.clear()
            type(keys)
            assertEquals(keys, value, text(R.id.calc_result))
        }
        type("=")
        // With an empty result, '=' leaves the input as it was typed.
        assertEquals("0÷0", text(R.id.calc_input))
        fragment.calcModel.clear()
        // The repeated point is expected to be ignored, so 1.2.3 reads as 1.23, and 1.23+1 gives
        // 2.23.
        type("1.2.3+1=")
        assertEquals("2.23", text(R.id.calc_input))
    }

    @Test
    fun longClickOnMinusNegatesOnlyASingleNonzeroNumber() {
        val minus = fragment.requireView().requireViewById<TextView>(R.id.calc_minus)
        // performLongClick returns false when the minus key does not handle the long click, as
        // with empty input here and a lone 0 next.
        assertFalse(minus.performLongClick())
        type("0")
        assertFalse(minus.performLongClick())
        // C clears the 0 before 5 is typed, leaving a single nonzero number that can be negated.
        type("C5")
        assertTrue(minus.performLongClick())
        assertEquals("-5", text(R.id.calc_input))
        type("+2")
        // Once an operator is present the input is no longer a single number, so the long click is
        // refused and the text stays -5+2.
        assertFalse(minus.performLongClick())
        assertEquals("-5+2", fragment.calcModel.inputText)
    }

    @Test
    fun longClicksCopyTheValueOrTheInput() {
        val clipboard = fragment.requireContext().getSystemService(ClipboardManager::class.java)!!
        // With nothing typed there is no value, so the long click on the result is not consumed.
        assertFalse(fragment.requireView().requireViewById<TextView>(R.id.calc_result).performLongClick())
        type("6×7")
        assertTrue(fragment.requireView().requireViewById<TextView>(R.id.calc_result).performLongClick())
        assertEquals("42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(fragment.requireView().requireViewById<TextView>(R.id.calc_input).performLongClick())
        assertEquals("6×7", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
