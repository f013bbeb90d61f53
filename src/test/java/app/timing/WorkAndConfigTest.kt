package app.timing

import android.os.Build
import android.os.Looper
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.appinfo.AppInfo
import app.config.defaults.ConsentEvents
import app.context.AppContextHolder
import app.core.analytics.events.router.RouterSession
import app.core.analytics.events.router.model.EventType
import app.core.analytics.events.router.session
import app.storage.SafeKeyValueStore
import app.work.scheduler.LoggingPeriodicWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class WorkAndConfigTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.application = app
    }

    @Test
    fun appInfoCarriesTheAppAndTheDevice() {
        val info = AppInfo.appInfo!!

        assertEquals("Calculator", info.appName)
        assertEquals(app.packageName, info.packageName)
        assertEquals(Build.BRAND, info.brand)
        assertEquals(Build.MODEL, info.model)
        assertEquals("", info.realm)
    }

    @Test
    fun requestDefaultsAreSentAsATrace() {
        val sent = ArrayList<Pair<String, EventType>>()
        session = object : RouterSession {
            override fun dispatch(name: String, params: Map<String, String>, type: EventType, immediate: Boolean) {
                sent.add(name to type)
            }
        }

        ConsentEvents.INSTANCE.applyDefaults()
        ConsentEvents.INSTANCE.dispatchMetric("m", emptyMap())

        assertEquals(listOf(ConsentEvents.INSTANCE.name to EventType.TRACE, "m" to EventType.METRIC), sent)
    }

    // The start enqueues the session work (SessionWorkInitializer, an ApplicationInitializer run by the App).
    // The worker itself stops where SessionRepository makes its logger: its hidden property name is empty text
    // (see NetworkTest), so no attempt is recorded
    @Test
    fun startEnqueuesTheSessionWork() {
        val name = LoggingPeriodicWorker::class.java.name
        var infos = emptyList<WorkInfo>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()
            if (infos.isNotEmpty()) break
            Thread.sleep(50)
        }

        assertTrue(infos.isNotEmpty())
        assertNull(SafeKeyValueStore.getInstance().getObject(name, TimedResult::class.java))
    }

    private fun worker(input: Data) = LoggingPeriodicWorker(app, WorkerParameters(UUID.randomUUID(), input, emptyList(),
        WorkerParameters.RuntimeExtras(), 0, Executor { it.run() }, WorkManagerTaskExecutor(Executor { it.run() }),
        WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }))

    @Test
    fun workerWaitsOutTheWindowAfterASuccessElseRetriesSoon() {
        val worker = worker(Data.EMPTY)
        val now = System.currentTimeMillis()
        val window = ThrottledWorker.windowMillis

        // without a result it logs first, and stops at the logger's hidden name
        assertThrows(IllegalArgumentException::class.java) { worker.computeDelayMillis(null) }
        assertEquals(ThrottledWorker.retryDelayMillis, worker.computeDelayMillis(TimedResult(now, false)))
        assertEquals(ThrottledWorker.retryDelayMillis, worker.computeDelayMillis(TimedResult(now - window - 1, true)))
        assertTrue(worker.computeDelayMillis(TimedResult(now - 1000, true)) in window - 2000..window - 1000)
    }

    // the input key is hidden; its stand-in text is empty
    @Test
    fun workerCountsOnlySuccessfulAttempts() {
        val worker = worker(Data.Builder().putString("", "id").build())

        worker.recordAttempt(true)
        worker.recordAttempt(false)
        worker.recordAttempt(true)

        assertEquals(2, worker.getAttemptCount())
    }
}
