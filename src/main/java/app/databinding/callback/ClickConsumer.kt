package app.databinding.callback

import android.view.View
import reactive.core.functions.ContinuationPackage.ContinuationConsumer

class ClickConsumer(val onClick: (View) -> Unit, val view: View) : ContinuationConsumer<Unit> {
    override fun accept(t: Unit) {
        onClick(view)
    }
}
