/*
 * Runs as a queued task that, while AppInfo is not initialized, logs the host's cache key and asks
 * the host's dialog to delete its entry; it then resumes with true either way.
 */
package app.consent.flow

import app.codec.base64.Base64Decoder
import app.core.common.queue.TaskQueue.ResumeOnce
import app.core.common.queue.TaskQueue.Task
import app.appinfo.AppInfo
import com.text.cipher.StringCipher
import kotlin.coroutines.suspendCoroutine

class DeleteAction(
    private val host: FragmentHostController
) : Task() {

    override suspend fun run(): Boolean = suspendCoroutine { cont ->
        val resumeOnce = ResumeOnce(cont)
        host.logger.debug(Base64Decoder.decode(byteArrayOf(), 29))
        if (!AppInfo.initialized.get()) {
            val cacheKey = host.cacheKey
            val msg = Base64Decoder.decode(byteArrayOf(), 78) + cacheKey
            host.logger.debug(msg)
            System.currentTimeMillis()
            // With no dialog the deletion is skipped, yet the task still resumes with true.
            host.dialog?.deleteEntry(
                StringCipher.decode(byteArrayOf(), 236),
                host.cacheKey,
                EmptyResultCallback(host)
            )
        }
        resumeOnce.resumeWith(Result.success(true))
    }
}
