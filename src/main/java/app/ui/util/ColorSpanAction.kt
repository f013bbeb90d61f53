/*
 * Callable that colors the range [start, end) of the builder's current text, passed as the action
 * to SpanBuilder.forEachIndexOf.
 */
package app.ui.util

import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColorSpanAction(
    private val target: SpanBuilder,
    private val color: Int,
) : Function2<Int, Int, Unit> {
    override fun invoke(start: Int, end: Int) {
        target.text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
