package app.core.common.queue

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class TaskQueue {

    abstract class Task {
        abstract suspend fun run(): Boolean
    }

    @JvmField
    val tasks = LinkedList<Task>()

    @JvmField
    val running = AtomicBoolean(false)

    fun enqueue(task: Task) {
        tasks.offer(task)
    }

    // Runs queued tasks in order until the queue is empty or a task returns false.
    // Only the first call does any work; the running flag is never cleared.
    suspend fun drain() {
        if (!running.compareAndSet(false, true)) {
            return
        }
        var resume = true
        while (resume) {
            val task = try {
                tasks.pop()
            } catch (t: Exception) {
                break
            }
            resume = task?.run() ?: false
        }
    }

    // Forwards only the first resume to the delegate.
    class ResumeOnce(
        @JvmField val delegate: Continuation<Boolean>
    ) : Continuation<Boolean> {

        @JvmField
        val resumed = AtomicBoolean()

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }
    }

    companion object {
    }
}
