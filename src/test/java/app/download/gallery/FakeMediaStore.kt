/*
 * Answers MediaStore queries from a shared map of content URIs to files, so tests can list and
 * delete gallery items. query returns one row for each mapped URI under the queried table, taking
 * the id from the URI and the name and size from the file. delete removes the map entry and the
 * file. Tests fill the map through add before the provider is registered.
 */
package app.download.gallery

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File

// The gallery for the tests: MediaStore rows over files that the test makes.
class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply {
            // Matches on the table URI plus a slash, so each table lists only its own rows, such
            // as id 1 under the images table.
            files.filterKeys { it.toString().startsWith(uri.toString() + "/") }.forEach { (row, file) ->
                addRow(projection!!.map {
                    when (it) {
                        MediaStore.MediaColumns._ID -> ContentUris.parseId(row)
                        MediaStore.MediaColumns.DISPLAY_NAME -> file.name
                        MediaStore.MediaColumns.SIZE -> file.length()
                        // Any video row reports a fixed duration of 1000 ms, and columns not named
                        // here read as 1.
                        MediaStore.Video.VideoColumns.DURATION -> 1000L
                        else -> 1L
                    }
                })
            }
        }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        if (files.remove(uri)?.delete() == true) 1 else 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun getType(uri: Uri): String? = null

    companion object {
        val files = mutableMapOf<Uri, File>()

        fun add(table: Uri, id: Long, file: File): Uri =
            ContentUris.withAppendedId(table, id).also { files[it] = file }
    }
}
