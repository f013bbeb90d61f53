package unnamed

import io.reactivex.rxjava3.functions.Consumer

/**
 * Lets a Kotlin function stand in for a Consumer; anything the function throws
 * propagates.
 */
class Function1ConsumerBridge<T : Any>(
  private val function: (T) -> Unit
) : Consumer<T> {

  override fun accept(item: T) {
    function(item)
  }
}
