/*
 * Implements the OkHttp logging interceptor's logger by passing each message, at debug level, to a
 * logger fetched from XlogCore on every call.
 */
package app.logging2

import app.logging3.XlogCore
import app.codec.base64.Base64Decoder
import okhttp3.logging.HttpLoggingInterceptor

internal class MessageLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        val logger = XlogCore.getInstance().getLogger(Base64Decoder.decode(byteArrayOf(), 201))
        logger.debug("", message, null)
    }
}
