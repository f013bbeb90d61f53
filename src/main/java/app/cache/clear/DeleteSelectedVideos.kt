/*
 * Deletes the checked videos. Their rows go in one DAO call, then each hidden file is removed, and
 * the result is true unless the row deletion throws.
 */
package app.cache.clear

import app.core.globals.LogUtil
import app.codec.base64.Base64Decoder
import com.common.codec.StringDecoder
import com.elvoto.xfzpm.AppDatabase
import java.io.File

suspend fun deleteSelectedVideos(items: List<ListItemWrapper>): Boolean {
    return try {
        val selected = items.filter { it.checked }.toMutableList()
        AppDatabase.getVideoDao()
            .deleteVideos(selected.map { it.video!! })
        selected.forEach {
            val path = it.video?.privacyPath ?: ""
            try {
                // A missing path becomes File(""), whose exists() is false, so nothing is deleted
                // for that item.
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
        LogUtil.debug(StringDecoder.decode(byteArrayOf(), 123) + e.message)
        false
    }
}
