/*
 * When a transfer reports success, copies the item's media details into a PhotoEntity aimed at the
 * private save directory and adds the item to the shared results list. It then saves the entity
 * and deletes the source media item on BaseDao.scope, and logs the outcome. A false result changes
 * nothing.
 */
package app.download.gallery

import android.content.Context
import androidx.core.util.Consumer
import app.core.globals.FragmentHelper
import app.core.globals.LogUtil
import app.media.storage.deleteMediaItem
import app.media.storage.getDirectoryPath
import app.media.storage.SaveLocation
import app.storage.BaseDao
import app.video.PhotoSaveCoroutine
import app.video.entity.PhotoEntity
import com.text.codec.StringDecoder
import java.io.File
import kotlinx.coroutines.launch

class DownloadCallback(
    private val item: SelectableItem,
    private val results: MutableList<SelectableItem>,
    private val context: Context
) : Consumer<Boolean> {

    override fun accept(success: Boolean) {
        if (success) {
            val photo = PhotoEntity()
            val mediaItem = item.media

            mediaItem?.let {
                photo.originPath = it.path
                photo.originName = it.fileName
                // Multiplying by 1000L gives a Long, so a dateAdded of 1,700,000,000 becomes
                // 1,700,000,000,000.
                photo.createTime = it.dateAdded * 1000L
                photo.size = it.size

                val dirPath = getDirectoryPath(
                    FragmentHelper.application,
                    SaveLocation.PRIVATE
                )
                photo.privacyPath = dirPath + File.separator + it.fileName
            }

            // The item goes into results before the coroutine runs, so it is listed while its save
            // and delete are still pending.
            results.add(item)
            BaseDao.scope.launch {
                PhotoSaveCoroutine(photo)(this)

                // The original is removed once the copy has been stored
                val deleted = deleteMediaItem(context, item.media!!)
                LogUtil.debug(StringDecoder.decode(
                    ByteArray(	0	), 122) + deleted)
            }
        }
    }
}
