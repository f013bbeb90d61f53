/*
 * Moves the checked photos into the private folder, then posts true to successLiveData along with
 * a debug line carrying the results count. Any Throwable posts false instead.
 */
package app.download.gallery

import android.content.Context
import app.codec.base64.Base64Decoder
import app.core.globals.LogUtil
import app.media.storage.copyToDirectory
import app.media.storage.SaveLocation

class PhotoImportJob(
    private val items: List<SelectableItem>,
    private val viewModel: DownloadViewModel,
    private val context: Context
) {

    /**
     * run is not a suspend function, so it runs to completion on the caller's thread.
     */
    fun run() {
        try {
            val results = mutableListOf<SelectableItem>()
            val filtered = items.filter { it.checked }

            // Move every selected item into the private directory
            for (item in filtered) {
                // A checked item with null media throws here, and the catch block reports the
                // failure.
                val mediaItem = item.media!!
                copyToDirectory(
                    context,
                    mediaItem,
                    SaveLocation.PRIVATE,
                    DownloadCallback(item, results, context)
                )
            }

            // Posts true even when nothing was checked or every DownloadCallback added no result.
            viewModel.successLiveData.postValue(true)
            LogUtil.debug(Base64Decoder.decode(
                ByteArray(	0	), 54) + results.size)
        } catch (t: Throwable) {
            t.printStackTrace()
            viewModel.successLiveData.postValue(false)
        }
    }
}
