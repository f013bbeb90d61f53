package app.search.model

/** The load state of a list: still loading, or loaded with no items. */
data class SearchState(val isLoading: Boolean, val isEmpty: Boolean)
