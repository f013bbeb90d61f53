package app.shell

import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports any received error to the delegate as `false`.
 */
class ErrorFallbackConsumer(
    private val delegate: Consumer<Boolean>,
) : Consumer<Any> {
    override fun accept(t: Any) {
        delegate.accept(false)
    }
}
