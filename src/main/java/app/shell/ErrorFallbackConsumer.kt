package app.shell

import reactive.core.functions.ContinuationPackage.ContinuationConsumer

/**
 * Reports any received error to the delegate as `false`.
 */
class ErrorFallbackConsumer(
    private val delegate: ContinuationConsumer<Boolean>,
) : ContinuationConsumer<Any> {
    override fun accept(t: Any) {
        delegate.accept(false)
    }
}
