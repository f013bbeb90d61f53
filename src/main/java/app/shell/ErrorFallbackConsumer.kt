package app.shell

import app.ui.dialog.BindingBottomSheet
import reactive.core.functions.ContinuationPackage.ContinuationConsumer

/**
 * Reports any received error to the delegate as `false`.
 */
class ErrorFallbackConsumer(
    private val delegate: ContinuationConsumer<Boolean>,
) : ContinuationConsumer<Any> {
    override fun accept(t: Any) {
        val tag = BindingBottomSheet.DEFAULT_FLAG
        val throwable = t as Throwable
        delegate.accept(false)
    }
}
