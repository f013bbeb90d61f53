/*
 * Runs a ThrottledWorker's doWork in a coroutine and reports the outcome to a
 * CallbackToFutureAdapter completer as a WorkManager Result. A true return gives success, false
 * gives failure, and a thrown exception is passed to the completer. In every case, the finally
 * block may then re-enqueue the same worker class through WorkScheduler.
 */
package app.timing

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result
import app.codec.base64.Base64Decoder
import app.lifecycle.rx.CoroutineLauncher
import app.logging3.LogManager
import com.app.cipher.StringDecryptor

/**
 * Resolver for CallbackToFutureAdapter.
 */
class FutureResolver(val worker: ThrottledWorker) : CallbackToFutureAdapter.Resolver<Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
        // CallbackToFutureAdapter uses the returned value only as a debug label for the future.
        return CoroutineLauncher.launch {
            var result: Result? = null
            try {
                LogManager.logFormatted(Base64Decoder.decode(byteArrayOf(), 160), StringDecryptor.decrypt(byteArrayOf(), 141))
                val success = worker.doWork()
                // Runs only when doWork returns normally, so an exception skips recording the
                // attempt.
                worker.recordAttempt(success)

                result = if (success) Result.success() else Result.failure()
                completer.set(result)
            } catch (e: Exception) {
                e.printStackTrace()
                LogManager.logFormattedDefault(Base64Decoder.decode(byteArrayOf(), 96), Base64Decoder.decode(byteArrayOf(), 96) + e.message)
                completer.setException(e)
            } finally {
                // Schedule the next run when the worker allows it
                if (worker.canRun()) {

                    // A delay of 0 means no new run; otherwise 100 ms is added, so 5000 is
                    // enqueued as 5100.
                    val delay: Long = worker.computeDelayMillis(worker.parseInput());
                    if (delay != 0L) {
                        WorkScheduler.enqueue(worker.javaClass, delay + 100)
                    }
                }
            }
        }
    }
}
