/*
 * Moves the checked videos into the private folder and posts the outcome to successLiveData.
 */
package app.download.gallery

import android.content.Context
import app.media.storage.copyToDirectory
import app.media.storage.SaveLocation
import app.core.globals.LogUtil
import com.text.cipher.StringCipher
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.importVideos(
    items: List<SelectableItem>,
    viewModel: DownloadViewModel,
    context: Context
)
{
    try
    {
        val results = mutableListOf<SelectableItem>()

        // Unchecked items are skipped. A checked item whose media is null throws and leads to the
        // false below.
        items.filter { it.checked }.forEach {
            copyToDirectory(
                context,
                it.media!!,
                SaveLocation.PRIVATE,
                DownloadResultConsumer(it, results, context)
            )
        }

        // Posts true even when no item was checked. Nothing undoes items that were copied before a
        // failure.
        viewModel.successLiveData.postValue(true)
        LogUtil.debug(StringCipher.decrypt(byteArrayOf(), 112) + results.size)
    }
    catch (e: Throwable)
    {
        e.printStackTrace()
        viewModel.successLiveData.postValue(false)
    }
}
