package app.work.scheduler

import android.content.Context
import androidx.work.WorkerParameters
import app.config.response.SessionRepository
import app.timing.ThrottledWorker

/** Reloads the activity state from the server, again and again, within ThrottledWorker's window. */
class LoggingPeriodicWorker(context: Context, parameters: WorkerParameters) : ThrottledWorker(context, parameters) {
    override fun canRun(): Boolean = true

    override suspend fun doWork(): Boolean = SessionRepository.loadSession(false) != null
}
