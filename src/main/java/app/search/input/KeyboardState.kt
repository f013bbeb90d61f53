package app.search.input

/** Which of the two vault pages a screen shows: photos ([Shown]) or videos ([Concealed]). */
enum class KeyboardState {
    Shown,
    Concealed
}
