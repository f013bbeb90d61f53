package app.work.scheduler

import android.app.Application
import app.timing.WorkScheduler
import app.ui.binding.host.initializer.ApplicationInitializer
import com.didi.drouter.annotation.Service

/** Starts the session's periodic reload when the app starts (AppStartupService runs every ApplicationInitializer). */
@Service(function = [ApplicationInitializer::class])
class SessionWorkInitializer : ApplicationInitializer {
    override fun initialize(application: Application) {
        WorkScheduler.enqueue(LoggingPeriodicWorker::class.java)
    }
}
