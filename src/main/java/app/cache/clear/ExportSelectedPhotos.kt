/*
 * Moves the checked photos out of the vault. It deletes their rows in one DAO call, then hands
 * each hidden path to insertRotatedImage with the application and removes it through deleteFile.
 */
package app.cache.clear

import app.core.globals.FragmentHelper
import app.core.globals.LogUtil
import app.media.storage.deleteFile
import app.media.storage.insertRotatedImage
import com.app.common.StringDecoder
import com.elvoto.xfzpm.AppDatabase

class ExportSelectedPhotos(private val items: List<ListItemWrapper>) : () -> Boolean {
    override fun invoke(): Boolean {
        return try {
            val checkedItems = items.filter { it.checked }
            // The rows are removed before any file is touched, so an exception in the loop still
            // leaves every checked row deleted and returns false.
            AppDatabase.getPhotoDao().deletePhotos(checkedItems.map { it.photo!! })

            checkedItems.forEach { item ->
                insertRotatedImage(
                    FragmentHelper.application,
                    item?.photo?.privacyPath ?: ""
                )

                deleteFile(item?.photo?.privacyPath ?: "")
            }

            true
        } catch (e: java.lang.Exception) {
            LogUtil.debug(StringDecoder.decode(byteArrayOf(), 154) + e.message)

            false
        }
    }
}
