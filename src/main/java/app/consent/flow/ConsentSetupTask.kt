/*
 * Runs a queued consent step that finishes in one pass. It records a settings event and writes a
 * debug line when the shared flag is already set. It then registers the default consent loggers
 * with the application, tells the fragment host it is ready and reports success.
 */
package app.consent.flow

import app.binding.rx.ConsentPolicy
import app.binding.rx.ConsentRepository
import app.codec.base64.Base64Decoder
import app.context.AppContextHolder
import app.continuation.settings.SettingsKeys
import app.core.common.queue.TaskQueue
import java.util.Objects
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class ConsentSetupTask(
    private val resultFlag: Ref.BooleanRef,
    private val owner: FragmentHostController
) : TaskQueue.Task() {
    override suspend fun run(): Boolean = suspendCoroutine { continuation ->
        val resumeOnce = TaskQueue.ResumeOnce(continuation)

        SettingsKeys.INSTANCE.dispatchEvent(SettingsKeys.INSTANCE.resolveKey(), mapOf(Base64Decoder.decode(byteArrayOf(), 252) to Base64Decoder.decode(byteArrayOf(), 109)))
        if (resultFlag.element) {
            owner.logger.debug(Base64Decoder.decode(byteArrayOf(), 140))
        }

        Objects.requireNonNull(owner.progress)
        ConsentRepository.register(ConsentPolicy.defaultLoggers(), AppContextHolder.application, false)
        owner.fragmentHost.onReady()

        // Resuming inside the suspendCoroutine block is allowed, so run returns true at once.
        resumeOnce.resumeWith(Result.success(true))
    }
}
