package app.core.globals

import android.util.Log
import app.codec.base64.Base64Decoder
import com.app.strings.StringDecoder

/**
 * Logging helpers that only write when debug output is enabled.
 */
object LogUtil {
    init {
        StringDecoder.decode(byteArrayOf(), 195)
    }

    fun debug(tag: String, message: String) {
        if (AppGlobals.debugEnabled) {
            Log.d(tag, message)
        }
    }

    fun debug(message: String) {
        if (AppGlobals.debugEnabled) {
            Log.d(Base64Decoder.decode(byteArrayOf(), 71), message)
        }
    }

    fun error(tag: String, message: String) {
        if (AppGlobals.debugEnabled) {
            Log.e(tag, message)
        }
    }
}
