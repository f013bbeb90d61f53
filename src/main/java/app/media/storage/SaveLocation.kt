package app.media.storage

// The app-private folders that media are copied into.
enum class SaveLocation {
    PRIMARY,
    SECONDARY,
    PRIVATE
}
