package app.cache.timed

import android.os.Handler
import android.os.HandlerThread
import com.app.crypto.StringDecoder
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * Cache whose entries are each taken at most once; all entries are dropped
 * a fixed delay after the last put.
 */
class TimedCache {
    private val cache = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()
    private val workerThread by lazy { HandlerThread(StringDecoder.decode(byteArrayOf(), 174)).apply { start() } }
    private val handler = Handler(workerThread.looper)

    private val clearTask = ClearTask()

    fun put(key: Any, value: Any) {
        // Each put resets the timer; the cache is cleared 8 seconds after the last put.
        handler.removeCallbacks(clearTask)
        handler.postDelayed(clearTask, 8000)

        lock.writeLock().withLock {
            cache[key] = value
        }
    }

    fun take(key: Any): Any? {
        val value = lock.writeLock().withLock {
            cache.remove(key)
        }

        return value
    }

    inner class ClearTask : Runnable {

        override fun run() {
            lock.writeLock().withLock {
                cache.clear()
            }
        }
    }

    companion object {
        var instance: TimedCache? = null
    }
}
