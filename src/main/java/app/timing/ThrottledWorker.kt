/*
 * An abstract WorkManager worker base that keeps a process-wide, in-memory count per input id and
 * computes how long to wait before running again. Subclasses supply canRun and doWork. startWork
 * wraps the instance in a FutureResolver and returns the future built by CallbackToFutureAdapter.
 * computeDelayMillis measures a TimedResult from parseInput against the window given by
 * getWindowMillis.
 */
package app.timing

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.codec.base64.Base64Decoder
import app.logging3.LogManager
import app.storage.SafeKeyValueStore
import com.app.strings.StringDecryptor
import com.google.common.util.concurrent.ListenableFuture
import java.util.HashMap
import java.util.concurrent.TimeUnit

abstract class ThrottledWorker(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    companion object {
        @JvmField
        val windowMillis: Long = TimeUnit.HOURS.toMillis(2)
        @JvmField
        val retryDelayMillis: Long = TimeUnit.MINUTES.toMillis(2)
        @JvmField
        val attemptCounts = HashMap<String, Int>()

        init {
            StringDecryptor.decrypt(byteArrayOf(), 55)
        }
    }

    abstract fun canRun(): Boolean
    abstract suspend fun doWork(): Boolean

    open fun parseInput(): TimedResult? {
        val json = inputData.getString(Base64Decoder.decode(byteArrayOf(), 94))
        // Returns null when the input key is absent; otherwise the JSON is deserialized through
        // SafeKeyValueStore.
        return json?.let { SafeKeyValueStore.getInstance().getObject(it, TimedResult::class.java) }
    }

    open fun getAttemptCount(): Int {
        val id = inputData.getString(Base64Decoder.decode(byteArrayOf(), 182))
        return if (id == null) {
            0
        } else {
            attemptCounts[id] ?: 0
        }
    }

    // Time left in the window after a successful result, otherwise the retry delay.
    open fun computeDelayMillis(timedResult: TimedResult?): Long {
        if (timedResult == null) {
            LogManager.logFormattedDefault(StringDecryptor.decrypt(byteArrayOf(), 72), Base64Decoder.decode(byteArrayOf(), 6) + retryDelayMillis)
            return retryDelayMillis
        }
        val window = getWindowMillis()
        val elapsed = timedResult.getElapsedTime()
        // With the two-hour window, a successful result 30 minutes old (1,800,000 ms) yields
        // 5,400,000 ms. A failure, or a result older than 7,200,000 ms, falls back to 120,000 ms.
        if (!timedResult.isSuccess() || elapsed > window) {
            return retryDelayMillis
        }
        return window - elapsed
    }

    open fun recordAttempt(success: Boolean) {
        // Only successful runs raise the count; a failure or a missing id leaves attemptCounts
        // unchanged.
        if (success) {
            val id = inputData.getString(StringDecryptor.decrypt(byteArrayOf(), 232))
            if (id != null) {
                val current = getAttemptCount()
                attemptCounts[id] = current + 1
            }
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        LogManager.logFormatted(Base64Decoder.decode(byteArrayOf(), 239), Base64Decoder.decode(byteArrayOf(), 197))
        return CallbackToFutureAdapter.getFuture(FutureResolver(this))
    }

    /**
     * computeDelayMillis calls this method rather than reading windowMillis, so a subclass can
     * override the window.
     */
    open fun getWindowMillis(): Long = windowMillis
}
