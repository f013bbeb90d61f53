/*
 * Exports the selection by running a photo job and a video job concurrently in the caller's scope.
 * The consumer receives true only when both jobs report true.
 */
package app.cache.clear

import app.core.globals.LogUtil
import app.codec.base64.Base64Decoder
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ExportSelectionJob(
    private val onResult: Consumer<Boolean>,
    private val viewModel: SelectionViewModel,
    private val photos: List<ListItemWrapper>,
    private val videos: List<ListItemWrapper>
) {

    /**
     * This is a member extension, so it is called with the job as dispatch receiver and a scope as
     * extension receiver, e.g. with(job) { scope.export() }.
     */
    suspend fun CoroutineScope.export() {
        try {
            // Both children start before either is awaited, and each job moves its own work to
            // Dispatchers.IO.
            val deferred = listOf(
                async { PhotoExportJob(viewModel, photos).run() },
                async {
                    VideoExportJob(
                        viewModel,
                        videos
                    ).run()
                }
            )
            // Succeeds only when both jobs report true
            val allTrue = deferred.awaitAll().all { it }
            onResult.accept(allTrue)
        } catch (e: Exception) {
            LogUtil.debug(
                Base64Decoder.decode(
                    byteArrayOf(),
                    39
                ) + e.message
            )
            onResult.accept(false)
        }
    }

}
