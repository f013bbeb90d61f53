package app.search.input

/** The state that the password description screen shows: one group of texts and buttons each. */
enum class InputState {
    Inactive,
    Pending,
    Ready
}
