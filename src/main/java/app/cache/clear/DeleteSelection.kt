/*
 * Runs the photo and video deletions concurrently as children of the caller's scope. The consumer
 * gets true only when both report true, and false on any exception.
 */
package app.cache.clear

import io.reactivex.rxjava3.functions.Consumer
import app.core.globals.LogUtil
import com.common.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.deleteSelection(
    onResult: Consumer<Boolean>,
    viewModel: SelectionViewModel,
    photos: List<ListItemWrapper>,
    videos: List<ListItemWrapper>
) {
    try {
        // Параллельный запуск обеих задач
        val photosDeferred: Deferred<Boolean> = async { deleteSelectedPhotos(photos) }

        val videosDeferred: Deferred<Boolean> = async { deleteSelectedVideos(videos) }

        // Ожидание завершения обеих задач
        val results: List<Boolean> = awaitAll(photosDeferred, videosDeferred)

        // Проверяем успешность обоих результатов
        onResult.accept(results.all { it })
    } catch (e: Exception) {
        LogUtil.debug(StringDecoder.decode(byteArrayOf(), 8) + e.message)
        onResult.accept(false)
    }
}
