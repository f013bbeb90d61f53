/*
 * RxJava Consumer that, for each emitted Unit, calls onClick with the stored view.
 */
package app.databinding.callback

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class ClickConsumer(val onClick: (View) -> Unit, val view: View) : Consumer<Unit> {
    override fun accept(t: Unit) {
        onClick(view)
    }
}
