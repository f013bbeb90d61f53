/*
 * Defines a consent contract whose implementers supply a tag and handle setup and consent updates.
 * The default logEvent and logFailure each write one debug log line ending in that tag, and only
 * when enabled is false.
 */
package app.config.api

import android.content.Context
import android.util.Log
import app.binding.viewmodel.ConnectionState
import app.codec.base64.Base64Decoder
import com.text.codec.StringDecoder

interface ConsentLogger {

    /**
     * Appended to the end of every default log message.
     */
    val tag: String

    fun initialize(context: Context, state: ConnectionState?, enabled: Boolean)

    fun updateConsent(context: Context, state: ConnectionState?, enabled: Boolean)

    fun logEvent(context: Context, enabled: Boolean) {
        if (!enabled) {
            Log.d(Base64Decoder.decode(byteArrayOf(), 159), Base64Decoder.decode(byteArrayOf(), 91) + tag)
        }
    }

    /**
     * Same check as logEvent; only the decoded tag and message text differ.
     */
    fun logFailure(context: Context, enabled: Boolean) {
        if (!enabled) {
            Log.d(StringDecoder.decode(byteArrayOf(), 142), Base64Decoder.decode(byteArrayOf(), 46) + tag)
        }
    }
}
