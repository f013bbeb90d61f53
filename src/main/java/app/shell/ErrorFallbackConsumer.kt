package app.shell

import app.ui.dialog.BindingBottomSheet
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports any received error to the delegate as `false`.
 */
class ErrorFallbackConsumer(
    private val delegate: Consumer<Boolean>,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val tag = BindingBottomSheet.DEFAULT_FLAG
        val throwable = t as Throwable
        delegate.accept(false)
    }
}
