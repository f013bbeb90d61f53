package app.search.input.focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Focuses the view (or its first focusable child) and shows the soft keyboard for it. */
class ShowKeyboardTask(private val view: View) : Runnable {
    override fun run() {
        view.requestFocus()
        val target = view.findFocus() ?: view
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }
}
