/*
 * Checks that TaskQueue.drain runs queued tasks in order and stops at the first task whose run
 * returns false.
 */
package app.core.common.queue

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TaskQueueTest {

    /**
     * Appends its name to the shared log and returns goOn, which tells drain whether to continue.
     */
    private class Step(val name: String, val log: MutableList<String>, val goOn: Boolean) : TaskQueue.Task() {
        override suspend fun run(): Boolean {
            log += name
            return goOn
        }
    }

    @Test
    fun drainRunsTasksInOrderAndStopsAtTheFirstFalse() = runBlocking {
        val log = mutableListOf<String>()
        val queue = TaskQueue()
        queue.enqueue(Step("a", log, true))
        queue.enqueue(Step("b", log, false))
        queue.enqueue(Step("c", log, true))
        queue.drain()
        assertEquals(listOf("a", "b"), log)
        // Only c remains: a and b were run and removed, including b, whose false result stopped
        // the drain.
        assertEquals(1, queue.tasks.size)
    }
}
