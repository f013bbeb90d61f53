package app.search.input

// Which media a vault page shows: Shown for photos, Concealed for videos.
enum class KeyboardState {
    Shown,
    Concealed
}
