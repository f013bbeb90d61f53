package app.shared.base.common.model

// A photo or video of the gallery: path is its content Uri (its file path before Android 10).
class MediaItem(
    val path: String,
    val fileName: String,
    val size: Long,
    val dateAdded: Long,
    val duration: Long,
)
