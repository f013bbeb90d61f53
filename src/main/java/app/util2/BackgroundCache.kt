/*
 * Pairs a read-write-locked map with a handler on ThreadHolder's shared background thread, which
 * is started on first construction.
 */
package app.util2

import android.os.Handler
import java.util.concurrent.locks.ReentrantReadWriteLock

class BackgroundCache private constructor() {
    private val lock = ReentrantReadWriteLock()
    private val cache: MutableMap<Any, Any> = HashMap(16)
    private val handler = Handler(ThreadHolder.threadLazy.value.looper)

    private val clearTask: ClearTask = ClearTask()

    private inner class ClearTask : Runnable {
        // Empties the map under the write lock; finally releases the lock even if clearing throws.
        override fun run() {
            lock.writeLock().lock()
            try {
                cache.clear()
            } finally {
                lock.writeLock().unlock()
            }
        }
    }

    companion object {
        var sInstance: BackgroundCache? = null
    }
}
