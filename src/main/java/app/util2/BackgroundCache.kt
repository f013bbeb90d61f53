package app.util2

import android.os.Handler
import java.util.concurrent.locks.ReentrantReadWriteLock

class BackgroundCache {
    val lock = ReentrantReadWriteLock()
    val cache: MutableMap<Any, Any> = HashMap(16)
    val handler = Handler(ThreadHolder.threadLazy.value.looper)

    val clearTask: ClearTask = ClearTask()

    inner class ClearTask : Runnable {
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
