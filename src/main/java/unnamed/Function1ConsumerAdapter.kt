package unnamed

import reactive.core.functions.ContinuationPackage.ContinuationConsumer

/**
 * Lets a Kotlin function stand in for a ContinuationConsumer; anything the function throws
 * propagates.
 */
class Function1ConsumerAdapter<T>(
  private val function: (T) -> Unit
) : ContinuationConsumer<T> {

  override fun accept(item: T) {
    function(item)
  }
}
