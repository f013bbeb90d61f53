/*
 * Shows the calculator. It observes the model's display text and writes the text to the input line
 * and its evaluated value to the result line. Every keypad child is wired to the model's press,
 * and long-click listeners are attached for copying and for the delete and minus keys.
 */
package app.calc.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.didi.drouter.annotation.Router
import com.simiheizsjd.android.R

/** The calculator screen: a keypad, the input line and the value of the input. */
@Router(path = "/calc/ui/path")
class CalculatorFragment : Fragment(R.layout.fragment_calculator) {

    /**
     * Lazy, so the provider runs only after the fragment is attached. The same CalculatorModel
     * then survives configuration changes.
     */
    val calcModel by lazy { ViewModelProvider(this).get(CalculatorModel::class.java) }

    // Haptic feedback on key clicks
    var hapticEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = view.requireViewById<TextView>(R.id.calc_input)
        val result = view.requireViewById<TextView>(R.id.calc_result)
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        calcModel.display.observe(viewLifecycleOwner) {
            input.text = it
            // For example, "2+3×4" shows 14, while "1÷0" evaluates to NaN and format turns that
            // into empty text.
            result.text = if (it.isEmpty()) "" else calcModel.format(calcModel.evaluate(it))
        }
        input.setOnLongClickListener(CopyInputLongClickListener(this))
        result.setOnLongClickListener(CopyResultLongClickListener(this))
        val keys = view.requireViewById<ViewGroup>(R.id.calc_keys)
        for (i in 0 until keys.childCount) {
            // Every child of calc_keys must be a TextView, otherwise the cast throws. Its label,
            // such as "×", is what press receives.
            val key = keys.getChildAt(i) as TextView
            key.setOnClickListener(HapticClickListener({ calcModel.press(key.text.toString()) }, this))
        }
        view.requireViewById<View>(R.id.calc_delete).setOnLongClickListener(ClearLongClickListener(this))
        view.requireViewById<View>(R.id.calc_minus).setOnLongClickListener(NegateOnLongClickListener(this))
    }

    // Copies the value of the input (result = true) or the input itself to the clipboard.
    fun copyResultToClipboard(result: Boolean): Boolean {
        // Reads inputText rather than the LiveData. With empty input it returns false, so the long
        // click is not consumed.
        val text = calcModel.inputText
        if (text.isEmpty()) return false
        // The clip is labelled with the app name. With result true and input "1÷0", the copied
        // text is empty.
        val clip = ClipData.newPlainText(getString(R.string.app_name), if (result) calcModel.format(calcModel.evaluate(text)) else text)
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
        return true
    }
}
