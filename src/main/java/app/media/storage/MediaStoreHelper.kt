package app.media.storage

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.util.Consumer
import androidx.exifinterface.media.ExifInterface
import app.codec.base64.Base64Decoder
import app.core.globals.LogUtil
import app.shared.base.common.model.MediaItem
import app.shared.base.common.files.FilePathResolver
import com.strings.codec.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * MediaStore / FileProvider I/O helpers as stateless top-level functions.
 * These functions only use Context, File and ContentResolver.
 */

/**
 * Rotate an image according to its EXIF attribute and insert the corrected bitmap
 * as a new JPEG into the MediaStore. The original file is left unchanged.
 *
 * @param context application context
 * @param path     absolute path to the original image file
 * @return true if the image was inserted and written
 */
fun insertRotatedImage(context: Context, path: String): Boolean {
    // Load bitmap and rotate it according to its EXIF attribute
    val bitmap = BitmapFactory.decodeFile(path) ?: return false
    val exif = ExifInterface(path)
    val orientation = exif.getAttributeInt(
        StringDecoder.decode(byteArrayOf(), 255),
        ExifInterface.ORIENTATION_NORMAL
    )
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_90  -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
    }
    val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

    // Build ContentValues for the new image
    val file = File(path)
    val contentResolver = context.contentResolver
    val values = ContentValues().apply {
        put(StringDecoder.decode(byteArrayOf(), 239), file.name)
        put(StringDecoder.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 220))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(Base64Decoder.decode(byteArrayOf(), 12), 1)
        }
    }
    val uri = contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
    ) ?: return false

    // Write bitmap data to stream
    try {
        val written = contentResolver.openOutputStream(uri)?.use { outputStream ->
            rotatedBitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
        if (written != true) throw IOException(uri.toString())
    } catch (e: Exception) {
        e.printStackTrace()
        contentResolver.delete(uri, null, null)
        return false
    }

    // Update the inserted row on API 29+
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear()
            values.put(Base64Decoder.decode(byteArrayOf(), 18), 0)
            contentResolver.update(uri, values, null, null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        contentResolver.delete(uri, null, null)
        return false
    }

    // Notify scanner
    val savedPath = FilePathResolver.getPath(context, uri)
    notifyMediaScanner(context, uri, savedPath)

    return true
}

/**
 * Copy a media item into the app-private directory for the given SaveLocation.
 *
 * @param context   application context
 * @param mediaItem MediaItem with path and file name
 * @param location  target directory
 * @param listener  Receives true on success, false on failure
 */
fun copyToDirectory(
    context: Context,
    mediaItem: MediaItem,
    location: SaveLocation,
    listener: Consumer<Boolean>
) {
    val destDir = File(getDirectoryPath(context, location))
    try {
        if (!destDir.exists()) destDir.mkdirs()
        LogUtil.debug(Base64Decoder.decode(byteArrayOf(), 76) + destDir.absolutePath)

        val uri = getUriForPath(context, mediaItem.path)
        LogUtil.debug(Base64Decoder.decode(byteArrayOf(), 177) + mediaItem.path)
        LogUtil.debug(Base64Decoder.decode(byteArrayOf(), 217) + uri)

        val inputStream = context.contentResolver.openInputStream(uri)
        val outputStream = FileOutputStream(File(destDir, mediaItem.fileName))
        inputStream?.use { inp ->
            outputStream.use { out ->
                inp.copyTo(out)
                listener.accept(true)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        listener.accept(false)
    }
}

/**
 * Insert a video file into the MediaStore.
 *
 * @param context application context
 * @param path    absolute path to the video file
 * @return true if the video was inserted and written
 */
fun insertVideo(context: Context, path: String): Boolean {
    val file = File(path)
    val contentResolver = context.contentResolver
    val values = ContentValues().apply {
        put(Base64Decoder.decode(byteArrayOf(), 207), file.name)
        put(StringDecoder.decode(byteArrayOf(), 148), Base64Decoder.decode(byteArrayOf(), 251))
        put(StringDecoder.decode(byteArrayOf(), 249), file.length())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(Base64Decoder.decode(byteArrayOf(), 8), 1)
        }
    }
    val uri = contentResolver.insert(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
    ) ?: return false

    try {
        FileInputStream(path).use { inp ->
            val outputStream = contentResolver.openOutputStream(uri) ?: throw IOException(uri.toString())
            outputStream.use { out ->
                inp.copyTo(out)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        contentResolver.delete(uri, null, null)
        return false
    }

    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear()
            values.put(StringDecoder.decode(byteArrayOf(), 92), 0)
            contentResolver.update(uri, values, null, null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        contentResolver.delete(uri, null, null)
        return false
    }

    return true
}

/**
 * Notify the MediaStore that a file changed: updates the row on API 29+,
 * sends a broadcast for the file otherwise.
 *
 * @param context  application context
 * @param insertUri the Uri returned by an insert/update
 * @param imgPath   absolute path to the file (used for file-scheme broadcasts)
 */
fun notifyMediaScanner(context: Context, insertUri: Uri?, imgPath: String) {
    if (insertUri != null) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                LogUtil.debug(Base64Decoder.decode(byteArrayOf(), 21) + insertUri)
                val returnValues = ContentValues().apply {
                    put(Base64Decoder.decode(byteArrayOf(), 218), 0)
                    putNull(Base64Decoder.decode(byteArrayOf(), 105))
                }
                context.contentResolver.update(insertUri, returnValues, null, null)
            } else {
                LogUtil.debug(Base64Decoder.decode(byteArrayOf(), 129) + insertUri)
                context.sendBroadcast(
                    Intent(
                        Base64Decoder.decode(byteArrayOf(), 2),
                        Uri.fromFile(File(imgPath))
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Delete a file from the filesystem.
 *
 * @param filePath absolute path to delete
 * @return true if the file was deleted
 */
fun deleteFile(filePath: String): Boolean {
    var isDeleted = false
    try {
        val file = File(filePath)
        if (file.exists()) {
            isDeleted = file.delete()
        }
    } catch (e: Exception) {
        LogUtil.debug(Base64Decoder.decode(byteArrayOf(), 254) + e.message)
    }
    return isDeleted
}

/**
 * Delete a media item from the MediaStore given its stored URI/path.
 *
 * @param context application context
 * @param obj     MediaItem whose path is the URI string
 * @return true if a row was deleted
 */
fun deleteMediaItem(context: Context, obj: MediaItem): Boolean {
    var isDeleted = false
    try {
        val path = obj.path
        val uri = getUriForPath(context, path)
        val contentResolver = context.contentResolver
        val deletedRows = contentResolver.delete(uri, null, null)
        if (deletedRows > 0) {
            notifyMediaScanner(context, uri, obj.path)
        }
        if (deletedRows > 0) isDeleted = true
    } catch (e: SecurityException) {
        e.printStackTrace()
    }
    return isDeleted
}

/**
 * Get a Uri for the given path: Uri.parse on API 29+, a FileProvider Uri above API 23,
 * a file Uri otherwise.
 */
fun getUriForPath(context: Context, path: String): Uri {
    val fileUri: Uri
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        fileUri = Uri.parse(path)
    } else {
        val imageFile = File(path)
        fileUri =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                val authority = context.packageName + StringDecoder.decode(byteArrayOf(), 221)
                FileProvider.getUriForFile(context, authority, imageFile)
            } else {
                Uri.fromFile(imageFile)
            }
    }
    return fileUri
}

/**
 * Returns the absolute path of the app-private directory for the given SaveLocation.
 */
fun getDirectoryPath(context: Context, saveLocation: SaveLocation): String {
    return when (saveLocation) {
        SaveLocation.PRIMARY, SaveLocation.PRIVATE -> context.filesDir.absolutePath + File.separator +
            StringDecoder.decode(byteArrayOf(), 107)
        SaveLocation.SECONDARY ->
            context.filesDir.absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), 132)

    }
}
