package app.download.gallery

import android.content.Context
import androidx.core.util.Consumer
import com.app.main.ui.media.vault.data.BaseDao
import com.app.main.ui.media.vault.data.InsertVideoCoroutine
import app.video.entity.VideoEntity
import app.media.storage.MediaStoreHelper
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
                    originPath = media.absolutePath
                    originName = media.fileName
                    createTime = media.dateAdded * 1000L
                    duration = media.duration
                    size = media.size
                    val directoryPath = MediaStoreHelper.getDirectoryPath(
                        FragmentHelper.getApplication(),
                        SaveLocation.PRIVATE)
                    privacyPath = directoryPath + File.separator + media.fileName
                }
            }

            results.add(item)

            BaseDao.scope.launch { InsertVideoCoroutine(entity = entity) }

            LogUtil.debug(StringCipher.decrypt(byteArrayOf(), 82) + MediaStoreHelper.deleteMediaItem(context, item.media!!))
        }
    }
}
