package app.video

import app.video.entity.PhotoEntity
import com.elvoto.xfzpm.AppDatabase
import kotlinx.coroutines.CoroutineScope

// Coroutine block that records an imported photo.
fun PhotoSaveCoroutine(
    entity: PhotoEntity
): suspend CoroutineScope.() -> Unit = {
    AppDatabase.getPhotoDao().insertPhoto(entity)
}
