package app.report

import app.codec.base64.Base64Decoder
import app.config.defaults.EventDispatcher
import app.storage.PreferenceStore
import app.storage.SafeKeyValueStore
import com.google.gson.Gson

/**
 * The once-a-day start report: [report] sends the day's [Checkpoint] as an analytics event and keeps it in
 * [registryLazy] under the key that the next start reads it by, to tell whether today's report went out.
 */
object StatsUploader : EventDispatcher() {
    @JvmField
    val registryLazy: Lazy<PreferenceStore> = lazy { SafeKeyValueStore.getInstance() }

    /** The time of the last report and how many reports were sent. */
    class Checkpoint(var timestamp: Long, var count: Int)

    fun report(checkpoint: Checkpoint) {
        dispatchEvent("daily_start", mapOf("count" to checkpoint.count.toString()))
        registryLazy.value.putString(Base64Decoder.decode(byteArrayOf(), 62), Gson().toJson(checkpoint))
    }
}
