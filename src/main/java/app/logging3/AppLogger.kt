package app.logging3

import android.util.Log
import androidx.collection.LruCache
import app.codec.base64.Base64Decoder
import app.text.util.TextHelper
import com.strings.codec.StringDecoder

/**
 * Logger that writes through [XlogCore].
 */
open class AppLogger {

    /** Tag under which this logger writes. */
    open val tag: String =
        Base64Decoder.decode(byteArrayOf(), 193)

    init {
        Base64Decoder.decode(byteArrayOf(), 61)
        StringDecoder.decode(byteArrayOf(), 197)
        Base64Decoder.decode(byteArrayOf(), 78)
        if (System.getProperty(Base64Decoder.decode(byteArrayOf(), 114)) == null) {
            StringDecoder.decode(byteArrayOf(), 129)
        }
        LruCache<String, Any>(16)
    }

    fun debug(tag: String, msg: String, throwable: Throwable?) {
        var message = msg
        // A non-empty prefix is joined in front of the message
        if (tag.isNotEmpty()) {
            val builder = TextHelper.newBuilder(tag)
            message = TextHelper.appendDecodedText(byteArrayOf(), 137, builder, msg)
        }
        XlogCore.getInstance().println(Log.DEBUG, this.tag, message, throwable)
    }
}
