/*
 * Reaches the asking activity through the builder's weak reference and reads MediaStore with its
 * content resolver. Image rows come before video rows in the single list it reports.
 */
package app.permission.request

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.core.lib.common.callback.ListCallback
import app.permission.ui.PermissionRequest
import app.shared.base.common.model.MediaItem

// Told the answer of a media permission request: loads the gallery's photos and videos when it was
// granted, an empty list when not, and hands the list to the callback.
class PermissionCallback(
    val builder: RequestBuilder,
    val request: PermissionRequest,
    private val callback: ListCallback
) {
    fun onResult(granted: Boolean) {
        val activity = builder.holder.activityRef.get()
        // An activity that has been collected counts the same as a refusal: the callback still
        // gets an empty list.
        if (!granted || activity == null) {
            callback.onResult(emptyList<MediaItem>())
            return
        }
        val items = mutableListOf<MediaItem>()
        listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).forEach { uri ->
            val video = uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Column order fixes the cursor indexes used below: 0 id, 1 data, 2 name, 3 size, 4
            // date added, and 5 duration, which only videos have.
            val columns = listOfNotNull(
                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED,
                if (video) MediaStore.Video.VideoColumns.DURATION else null
            ).toTypedArray()
            activity.contentResolver.query(uri, columns, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // From Android 10 on, the row is addressed by a content URI built from its id
                    // rather than a file path; id 42 gives .../images/media/42.
                    val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentUris.withAppendedId(uri, cursor.getLong(0)).toString()
                    } else {
                        cursor.getString(1)
                    }
                    items.add(MediaItem(path, cursor.getString(2), cursor.getLong(3), cursor.getLong(4), if (video) cursor.getLong(5) else 0L))
                }
            }
        }
        callback.onResult(items)
    }
}
