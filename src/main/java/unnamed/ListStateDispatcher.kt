/*
 * Maps each SearchState to exactly one Choice and hands it to the consumer.
 */
package unnamed

import androidx.core.util.Consumer
import app.util.state.Choice
import app.search.model.SearchState

class ListStateDispatcher(
  private val consumer: Consumer<Choice>
) : (SearchState) -> Unit {

  override fun invoke(state: SearchState) {
    // Loading is checked first, so a state both loading and empty yields Primary.
    val choice = when {
      state.isLoading -> Choice.Primary
      state.isEmpty -> Choice.Secondary
      else -> Choice.Tertiary
    }
    consumer.accept(choice)
  }
}
