package app.cache.clear

import io.reactivex.rxjava3.functions.Consumer
import app.core.globals.LogUtil
import com.common.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.ExportJob(
    onResult: Consumer<Boolean>,
    viewModel: SelectionViewModel,
    files: List<ListItemWrapper>,
    folders: List<ListItemWrapper>
) {
    try {
        // Параллельный запуск обеих задач
        val filesDeferred: Deferred<Boolean> = async { deleteSelectedFiles(files) }

        val foldersDeferred: Deferred<Boolean> = async { deleteSelectedEntries(folders) }

        // Ожидание завершения обеих задач
        val results: List<Boolean> = awaitAll(filesDeferred, foldersDeferred)

        // Проверяем успешность обоих результатов
        onResult.accept(results.all { it })
    } catch (e: Exception) {
        LogUtil.debug(StringDecoder.decode(byteArrayOf(), 8) + e.message)
        onResult.accept(false)
    }
}
