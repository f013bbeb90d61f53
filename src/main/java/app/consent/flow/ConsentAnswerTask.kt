package app.consent.flow

import app.core.common.queue.TaskQueue.ResumeOnce
import app.core.common.queue.TaskQueue.Task
import kotlin.coroutines.suspendCoroutine

class ConsentAnswerTask(
    private val host: FragmentHostController
) : Task() {

    // Suspends until the host delivers the result to the registered consumer
    override suspend fun run(): Boolean = suspendCoroutine { cont ->
        val resumeOnce = ResumeOnce(cont)
        host.resultConsumer = BooleanResumeConsumer<Boolean>(resumeOnce)
    }
}
