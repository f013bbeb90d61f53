package app.resource

import app.codec.base64.Base64Decoder
import app.core.globals.FragmentHelper
import app.core.globals.LogUtil
import com.strings.codec.StringDecoder

/**
 * Returns the entry name of the resource with the given id, or an empty string if it cannot be resolved.
 */
internal fun resourceName(id: Int): String =
        try {
            FragmentHelper.application.resources.getResourceEntryName(id)
        } catch (e: Exception) {
            ""
        }

internal fun logDebug(caller: Any, message: String) {

    LogUtil.debug(StringDecoder.decode(byteArrayOf(), 217), message)
}

internal fun logError(caller: Any, message: String) {

    LogUtil.error(Base64Decoder.decode(byteArrayOf(), 199), message)
}
