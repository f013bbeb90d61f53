/*
 * Holds a SpannableString and applies spans to the first match of each given substring.
 */
package app.ui.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan

class SpanBuilder {

    var text = SpannableString("")

    fun forEachIndexOf(action: Function2<Int, Int, Unit>, vararg texts: String) {
        for (text in texts) {
            if (text.isNotEmpty()) {
                // Only the first occurrence is used: in "a b a", "a" yields (0, 1) alone; missing
                // texts do nothing.
                val index = this.text.indexOf(text)
                if (index >= 0) {
                    action(index, index + text.length)
                }
            }
        }
    }

    fun setClickableSpan(span: ClickableSpan, vararg texts: String): SpanBuilder {
        // The same span object is set for every match, and setting it again moves it, so only the
        // last matched range keeps it.
        forEachIndexOf({ start, end -> text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }, *texts)
        return this
    }
}
