package app.cache.clear

import app.core.globals.LogUtil
import app.codec.base64.Base64Decoder
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SelectionCheckJob(
    private val onResult: Consumer<Boolean>,
    private val viewModel: SelectionViewModel,
    private val items: List<ListItemWrapper>,
    private val secondItems: List<ListItemWrapper>
) {

    suspend fun CoroutineScope.check() {
        try {
            val deferred = listOf(
                async { SelectionReadJob(viewModel, items).run() },
                async {
                    SelectionIoJob(
                        viewModel,
                        secondItems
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
