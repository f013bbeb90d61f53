package app.download.gallery

import app.shared.base.common.model.MediaItem

// A gallery item of the import picker and whether it is checked.
class SelectableItem {
    var media: MediaItem? = null
    var checked = false
}
