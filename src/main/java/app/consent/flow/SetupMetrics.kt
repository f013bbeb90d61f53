/*
 * Sends two consent metrics, each on a map that buildDefaults returns.
 */
package app.consent.flow

import app.codec.base64.Base64Decoder
import app.config.defaults.ConsentEvents
import com.text.cipher.StringCipher

fun sendSetupMetrics() {
    val defaults = ConsentEvents.INSTANCE.buildDefaults()
    ConsentEvents.INSTANCE.dispatchMetric(StringCipher.decode(byteArrayOf(), 159), defaults)

    // The second map gets two extra entries and goes out under ConsentEvents' own name.
    ConsentEvents.INSTANCE.buildDefaults().apply {
        put(StringCipher.decode(byteArrayOf(), 208), Base64Decoder.decode(
            byteArrayOf(), 166))
        put(StringCipher.decode(byteArrayOf(), 8), StringCipher.decode(byteArrayOf(), 166))
        ConsentEvents.INSTANCE.dispatchMetric(ConsentEvents.INSTANCE.name, this)
    }
}
