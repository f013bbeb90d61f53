package app.logging2

import app.logging3.XlogCore
import app.codec.base64.Base64Decoder
import lib.logging.api.CustomLogger

internal class MessageLogger : CustomLogger {
    override fun log(message: String) {
        val logger = XlogCore.instance.getLogger(Base64Decoder.decode(byteArrayOf(), 201))
        logger.i("", message, null)
    }
}
