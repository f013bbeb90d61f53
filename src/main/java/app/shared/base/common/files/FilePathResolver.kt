package app.shared.base.common.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

// Resolves the file path behind a file or MediaStore Uri ("" when it has none).
object FilePathResolver {
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0) ?: ""
        }
        return ""
    }
}
