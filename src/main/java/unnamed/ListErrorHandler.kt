/*
 * Prints the stack trace of any error, then reports Choice.Quaternary to the consumer.
 */
package unnamed

import androidx.core.util.Consumer
import app.util.state.Choice

class ListErrorHandler(
  private val consumer: Consumer<Choice>
) : (Throwable) -> Unit {

  override fun invoke(error: Throwable) {
    error.printStackTrace()
    consumer.accept(Choice.Quaternary)
  }
}
