package app.consent.flow

import app.codec.base64.Base64Decoder
import app.config.defaults.RequestConfig
import com.text.cipher.StringCipher

fun sendSetupMetrics() {
    val defaults = RequestConfig.INSTANCE.buildDefaults()
    RequestConfig.INSTANCE.dispatchMetric(StringCipher.decode(byteArrayOf(), 159), defaults)

    RequestConfig.INSTANCE.buildDefaults().apply {
        put(StringCipher.decode(byteArrayOf(), 208), Base64Decoder.decode(
            byteArrayOf(), 166))
        put(StringCipher.decode(byteArrayOf(), 8), StringCipher.decode(byteArrayOf(), 166))
        RequestConfig.INSTANCE.dispatchMetric(RequestConfig.INSTANCE.name, this)
    }
}
