/*
 * A no-argument function object that builds a new, unshared TaskQueue on every call.
 */
package app.core.common.lifecycle.queue

import app.core.common.queue.TaskQueue

object QueueFactory : () -> TaskQueue {

    override fun invoke(): TaskQueue {
        return TaskQueue()
    }
}
