/*
 * Deletes the checked photos. Their rows go in one DAO call, then each hidden file is removed, and
 * the result is true unless the row deletion throws.
 */
package app.cache.clear

import app.core.globals.LogUtil
import app.codec.base64.Base64Decoder
import com.elvoto.xfzpm.AppDatabase
import java.io.File

suspend fun deleteSelectedPhotos(items: List<ListItemWrapper>): Boolean {
    return try {
        val selected = items.filter { it.checked }.toMutableList()
        // A checked item with no photo makes !! throw before any row is deleted, and the function
        // returns false.
        AppDatabase.getPhotoDao()
            .deletePhotos(selected.map { it.photo!! })
        selected.forEach {
            val path = it.photo?.privacyPath ?: ""
            // A failed file removal is only logged, so the result stays true.
            try {
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                LogUtil.debug(Base64Decoder.decode(byteArrayOf(), 254) + e.message)
            }
        }
        true
    } catch (e: Exception) {
        LogUtil.debug(Base64Decoder.decode(byteArrayOf(), 91) + e.message)
        false
    }
}
