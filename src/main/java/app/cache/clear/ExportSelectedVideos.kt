/*
 * Moves the checked videos out of the vault. It deletes their rows in one DAO call, then passes
 * each hidden path to insertVideo and deleteFile, returning false on any exception.
 */
package app.cache.clear

import app.core.globals.FragmentHelper
import app.core.globals.LogUtil
import app.media.storage.deleteFile
import app.media.storage.insertVideo
import com.common.codec.StringDecoder
import com.elvoto.xfzpm.AppDatabase

suspend fun exportSelectedVideos(items: List<ListItemWrapper>): Boolean {
    return try {
        val selected = items.filter { it.checked }.toMutableList()
        AppDatabase.getVideoDao()
            .deleteVideos(selected.map { it.video!! })

        // For each item the insert runs before the file is deleted, and a missing video gives an
        // empty path.
        selected.forEach {
            insertVideo(
                FragmentHelper.application,
                it.video?.privacyPath ?: ""
            )
            deleteFile(it.video?.privacyPath ?: "")
        }
        true
    } catch (e: Exception) {
        LogUtil.debug(StringDecoder.decode(byteArrayOf(), 168) + e.message)
        false
    }
}
