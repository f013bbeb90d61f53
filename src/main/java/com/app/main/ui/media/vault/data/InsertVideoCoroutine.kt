/*
 * Hands one entity to the video DAO; any insertVideo result is dropped.
 */
package com.app.main.ui.media.vault.data

import app.video.entity.VideoEntity
import com.elvoto.xfzpm.AppDatabase

// Records an imported video.
suspend fun InsertVideoCoroutine(entity: VideoEntity) {
    AppDatabase.getVideoDao().insertVideo(entity)
}
