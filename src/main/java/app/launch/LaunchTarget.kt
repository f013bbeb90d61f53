package app.launch

import app.search.input.SearchMode

/** The mode the next screen opens in when no other is chosen. */
object LaunchTarget {
    val DEFAULT = SearchMode()
}
