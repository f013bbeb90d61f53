/*
 * Acts on a Boolean result for one gallery item. When TextHelper.requireBoolean accepts the
 * result, it copies the item's media details into a new VideoEntity and sets its privacy path
 * inside the private save directory. It then appends the item to the shared results list and, in a
 * BaseDao coroutine, inserts the entity, deletes the original media item and logs the deletion's
 * return value.
 */
package app.download.gallery

import android.content.Context
import androidx.core.util.Consumer
import app.storage.BaseDao
import com.app.main.ui.media.vault.data.InsertVideoCoroutine
import app.video.entity.VideoEntity
import app.media.storage.deleteMediaItem
import app.media.storage.getDirectoryPath
import app.media.storage.SaveLocation
import app.core.globals.FragmentHelper
import app.core.globals.LogUtil
import app.text.util.TextHelper
import com.text.cipher.StringCipher
import kotlinx.coroutines.launch
import java.io.File

class DownloadResultConsumer
    (private val item: SelectableItem,
     private val results: MutableList<SelectableItem>,
     val context: Context): Consumer<Boolean>
{
    override fun accept(t: Boolean?)
    {
        if (TextHelper.requireBoolean(byteArrayOf(), 101, t))
        {
            val entity = VideoEntity().apply {
                val media = item.media
                if (media != null)
                {
                    originPath = media.path
                    originName = media.fileName
                    // The Long literal makes the product a Long; a dateAdded of 1500 becomes
                    // 1500000.
                    createTime = media.dateAdded * 1000L
                    duration = media.duration
                    size = media.size
                    val directoryPath = getDirectoryPath(
                        FragmentHelper.application,
                        SaveLocation.PRIVATE)
                    // Joins the private directory and the original file name, so "dir" and "a.mp4"
                    // give "dir/a.mp4" on Android.
                    privacyPath = directoryPath + File.separator + media.fileName
                }
            }

            // This runs synchronously, so the item is already in results when accept returns,
            // before the coroutine's insert or delete.
            results.add(item)

            BaseDao.scope.launch {
                InsertVideoCoroutine(entity = entity)
                // The delete call comes after InsertVideoCoroutine in the same coroutine block,
                // and item.media is asserted non-null here.
                LogUtil.debug(StringCipher.decrypt(byteArrayOf(), 82) + deleteMediaItem(context, item.media!!))
            }
        }
    }
}
