/*
 * Turns a yes/no answer into events under SettingsKeys' resolved key, then resumes a waiting
 * coroutine with true. The first event's single pair depends on the answer, and a second fixed
 * event follows either way.
 */
package app.consent.flow

import app.codec.base64.Base64Decoder
import app.continuation.settings.SettingsKeys
import com.text.codec.StringDecoder
import kotlin.coroutines.Continuation
import io.reactivex.rxjava3.functions.Consumer

class AnswerEventConsumer<T>(private val continuation: Continuation<Boolean>) : Consumer<Any> {

    override fun accept(message: Any) {
        // The cast throws ClassCastException for a non-Boolean message, before anything is
        // dispatched or resumed.
        if (message as Boolean) {
            SettingsKeys.INSTANCE.dispatchEvent(SettingsKeys.INSTANCE.resolveKey(), mapOf(Base64Decoder.decode(byteArrayOf(), 217) to StringDecoder.decode(byteArrayOf(), 131)))
        } else {
            SettingsKeys.INSTANCE.dispatchEvent(SettingsKeys.INSTANCE.resolveKey(), mapOf(StringDecoder.decode(byteArrayOf(), 140) to Base64Decoder.decode(byteArrayOf(), 113)))
        }

        SettingsKeys.INSTANCE.dispatchEvent(SettingsKeys.INSTANCE.resolveKey(), mapOf(StringDecoder.decode(byteArrayOf(), 197) to StringDecoder.decode(byteArrayOf(), 146)))
        continuation.resumeWith(Result.success(true))
    }
}
