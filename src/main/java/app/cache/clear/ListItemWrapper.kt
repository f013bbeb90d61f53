package app.cache.clear

import app.video.entity.PhotoEntity
import app.video.entity.VideoEntity

// One row of the vault lists: a hidden photo or video and whether it is checked.
class ListItemWrapper {
    var photo: PhotoEntity? = null
    var video: VideoEntity? = null
    var checked = false
}
