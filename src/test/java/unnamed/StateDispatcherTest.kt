/*
 * Feeds the same three SearchState values to ListStateDispatcher and to PagingStateDispatcher, and
 * one error to each error handler, then checks the order of the Choice values they report.
 */
package unnamed

import app.search.model.SearchState
import app.util.state.Choice
import org.junit.Assert.assertEquals
import org.junit.Test

class StateDispatcherTest {
    @Test
    fun loadStatesMapToPageStates() {
        val seen = ArrayList<Choice>()
        listOf(ListStateDispatcher { seen.add(it) }, PagingStateDispatcher { seen.add(it) }).forEach {
            it(SearchState(isLoading = true, isEmpty = true))
            it(SearchState(isLoading = false, isEmpty = true))
            it(SearchState(isLoading = false, isEmpty = false))
        }
        ListErrorHandler { seen.add(it) }(IllegalStateException("offline"))
        PagingErrorHandler { seen.add(it) }(IllegalStateException("offline"))
        val page = listOf(Choice.Primary, Choice.Secondary, Choice.Tertiary)
        // Each dispatcher maps loading to Primary, loaded but empty to Secondary, and non-empty to
        // Tertiary. Each error handler gives Quaternary.
        assertEquals(page + page + Choice.Quaternary + Choice.Quaternary, seen)
    }
}
