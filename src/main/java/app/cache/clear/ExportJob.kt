package app.cache.clear

import reactive.core.functions.ContinuationPackage.ContinuationConsumer
import app.core.globals.LogUtil
import com.common.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.ExportJob(
    onResult: ContinuationConsumer<Boolean>,
    viewModel: SelectionViewModel,
    files: MutableList<ListItemWrapper?>?,
    folders: MutableList<ListItemWrapper?>?
) {
    try {
        // Параллельный запуск обеих задач
        val filesDeferred: Deferred<Boolean> = async { app.cache.clear.DeleteSelectedFiles(files) }

        val foldersDeferred: Deferred<Boolean> = async { app.cache.clear.DeleteSelectedEntries(folders) }

        // Ожидание завершения обеих задач
        val results: List<Boolean> = awaitAll(filesDeferred, foldersDeferred)

        // Проверяем успешность обоих результатов
        onResult.accept(results.all { it })
    } catch (e: Exception) {
        LogUtil.debug(StringDecoder.decode(byteArrayOf(), 8) + e.message)
        onResult.accept(false)
    }
}
