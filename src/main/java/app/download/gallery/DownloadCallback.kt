package app.download.gallery

import android.content.Context
import androidx.core.util.Consumer
import app.core.globals.FragmentHelper
import app.core.globals.LogUtil
import app.media.storage.MediaStoreHelper
import app.media.storage.SaveLocation
import app.video.BaseDao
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
            val mediaItem = item.item

            mediaItem?.let {
                photo.originPath = it.path
                photo.originName = it.name
                photo.createTime = it.createTimeSeconds * 1000L
                photo.size = it.size

                val dirPath = MediaStoreHelper.getDirectoryPath(
                    FragmentHelper.application,
                    SaveLocation.PRIVATE
                )
                photo.privacyPath = dirPath + File.separator + it.name
            }

            results.add(item)
            BaseDao.scope.launch(
                block = PhotoSaveCoroutine(null, photo)
            )

            // The original is removed once the copy has been stored
            val deleted = MediaStoreHelper.deleteMediaItem(context, item.item!!)
            LogUtil.debug(StringDecoder.decode(
                ByteArray(	0	), 122) + deleted)
        }
    }
}
