package app.cache.clear

import app.core.globals.FragmentHelper
import app.core.globals.LogUtil
import app.media.storage.MediaStoreHelper
import com.common.codec.StringDecoder
import com.elvoto.xfzpm.AppDatabase

suspend fun shareSelectedFiles(items: List<CacheItem>): Boolean {
    return try {
        val selected = items.filter { it.selected }.toMutableList()
        AppDatabase.videoDao()
            .delete(selected.map { it.video!! })

        selected.forEach {
            MediaStoreHelper.insertVideo(
                FragmentHelper.getApplication(),
                it.video?.privacyPath ?: ""
            )
            MediaStoreHelper.deleteFile(it.video?.privacyPath ?: "")
        }
        true
    } catch (e: Exception) {
        LogUtil.debug(StringDecoder.decode(byteArrayOf(), 168) + e.message)
        false
    }
}
