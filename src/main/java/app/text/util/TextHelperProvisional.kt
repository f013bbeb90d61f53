// PROVISIONAL (ui branch): the TextHelper members that the ui area's files call, until the rest area's
// app/text/util/TextHelper.kt builds; drop this file when that one is in the build.
package app.text.util

import com.strings.codec.StringDecoder

object TextHelper {

    @JvmStatic
    fun appendObject(b: ByteArray, salt: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.decode(b, salt)).append(value).toString()

    @JvmStatic
    fun appendDecodedObject(b: ByteArray, salt: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.decode(b, salt)).append(value).toString()

    @JvmStatic
    fun appendRaw(b: ByteArray, salt: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.decode(b, salt)).append(value).toString()

    @JvmStatic
    fun appendDecoded(b: ByteArray, salt: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.decode(b, salt)).append(value).toString()

    @JvmStatic
    fun invokeDecoded(b: ByteArray, salt: Int, block: ((Any?) -> Any?)?, receiver: Any?) {
        block!!(receiver)
    }

    @JvmStatic
    fun invokeWith(b: ByteArray, salt: Int, block: ((Any?) -> Any?)?, receiver: Any?) {
        block!!(receiver)
    }

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String =
        builder.append(value).append(c).toString()

    @JvmStatic
    fun xorDecode(b: ByteArray, salt: Int): String = StringDecoder.decode(b, salt)
}
