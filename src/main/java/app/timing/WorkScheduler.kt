/*
 * Enqueues one-time WorkManager requests keyed by the worker's class name, and stores each
 * attempt's time and outcome under that same name. Because enqueue uses REPLACE, a new request for
 * a class replaces any pending one. That leaves at most one queued run per worker class.
 */
package app.timing

import android.app.Application
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.codec.base64.Base64Decoder
import app.context.AppContextHolder
import app.core.consumer.callback.ConsentCallback
import app.storage.SafeKeyValueStore
import com.app.cipher.StringDecryptor
import java.util.concurrent.TimeUnit

object WorkScheduler {

    init {
        StringDecryptor.decrypt(byteArrayOf(), 214)
        StringDecryptor.decrypt(byteArrayOf(), 104)
    }

    /**
     * JvmOverloads gives Java callers three overloads: class only, class with wait time, and all
     * three arguments.
     */
    @JvmOverloads
    fun enqueue(workerClass: Class<out ListenableWorker>, waitTimeMillis: Long = 0, callback: ConsentCallback<*>? = null) {
        // No requirement is added, so the request can run under any device condition.
        val constraints = Constraints.Builder()
            .build()

        val name = workerClass.name;

        Log.i(Base64Decoder.decode(byteArrayOf(), 61), Base64Decoder.decode(byteArrayOf(), 16) + name + StringDecryptor.decrypt(byteArrayOf(), 214) + waitTimeMillis)

        // The class name is passed to the worker as input data as well as being used for the
        // unique work name.
        val inputData = Data.Builder()
            .putString(StringDecryptor.decrypt(byteArrayOf(), 64), name)
            .build()

        val work = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(constraints)
            .setInitialDelay(waitTimeMillis, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .build()

        val application: Application = AppContextHolder.application
        // REPLACE cancels any unfinished work with the same name before adding this request.
        WorkManager.getInstance(application)
            .enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, work)
    }

    fun recordAttempt(workerClass: Class<out ThrottledWorker>, isSuccess: Boolean) {
        // Overwrites the previous entry for the class, keeping only the latest attempt's
        // wall-clock milliseconds and outcome.
        SafeKeyValueStore.getInstance().putObject(workerClass.name, TimedResult(System.currentTimeMillis(), isSuccess))
    }
}
