/*
 * View helpers: a click listener that drops repeat clicks through RxJava throttling, and a short
 * toast shown with the application context.
 */
package app.databinding.callback

import android.view.View
import android.widget.Toast
import app.ui.rx.clicks.ViewClickObservable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.functions.Functions as Callbacks

// Ignores further clicks within 500 ms of the first one.
fun View.setDebouncedClickListener(onClick: (View) -> Unit) {
    // Clicks inside the 500 ms window are dropped, not queued; errors and completion go to the
    // library's default handlers.
    ViewClickObservable(this).throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(ClickConsumer(onClick, this), Callbacks.ON_ERROR_MISSING, Callbacks.EMPTY_ACTION)
}

fun showToast(message: String) {
    // Uses the Application context, so no Activity is needed to show the toast.
    Toast.makeText(ApplicationProvider.getApplication(), message, Toast.LENGTH_SHORT).show()
}
