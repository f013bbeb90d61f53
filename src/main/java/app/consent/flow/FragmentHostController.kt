package app.consent.flow

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.core.common.lifecycle.queue.QueueFactory
import app.core.config.archive.results.callbacks.ResultCallback
import app.core.consumer.callback.ConsentCallback
import app.logging3.LogManager
import app.privacy.ConsentGate
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the consent flow of a host screen in a task queue: [ConsentSetupTask] registers the consent
 * loggers and tells the host it is ready, [ConsentAnswerTask] waits for the user's answer,
 * [DeleteAction] drops the cached entry of an invalid app state. A refusal closes the host screen.
 */
class FragmentHostController(
    private val activity: FragmentActivity,
    @JvmField val fragmentHost: FragmentHost
) {

    /** The screen that hosts the flow. */
    interface FragmentHost {
        fun onReady()
        fun setCurrentItem(index: Int)
    }

    /** Deletes a cached entry by key. */
    interface EntryDialog {
        fun deleteEntry(name: String, key: String, callback: ResultCallback)
    }

    /** A stored record that a pending key may match. */
    interface ArchiveRecord {
        fun matches(key: String): Boolean
    }

    val logger: LogManager.Logger get() = LogManager.getInstance()!!

    /** Progress of the host's start, 0 to 100, observed by [StateChangeObserver]. */
    @JvmField
    val progress = MutableLiveData<Int>()

    @JvmField
    val granted = Ref.BooleanRef()

    @JvmField
    var resultConsumer: ConsentCallback<Any?>? = null

    @JvmField
    var cacheKey = ""

    @JvmField
    var dialog: EntryDialog? = null

    @JvmField
    var archiveRecord: ArchiveRecord? = null

    @JvmField
    var pendingKey = ""

    @JvmField
    val busy = AtomicBoolean()

    fun start() {
        progress.observe(activity, StateChangeObserver(this))
        val queue = QueueFactory()
        queue.enqueue(ConsentSetupTask(granted, this))
        queue.enqueue(ConsentAnswerTask(this))
        queue.enqueue(DeleteAction(this))
        activity.lifecycleScope.launch { queue.drain() }
        // Posted, so that the answer finds the consumer that ConsentAnswerTask installs.
        activity.lifecycleScope.launch(Dispatchers.Main) { resultConsumer?.accept(requestConsent()) }
    }

    suspend fun requestConsent(): Boolean = suspendCoroutine { continuation ->
        ConsentGate.requestConsent(ConsentResultConsumer<Boolean>(ConsentGate.delegate, granted, continuation, this))
    }

    fun hostActivity(): Activity = activity

    fun finish() {
        activity.finish()
    }
}
