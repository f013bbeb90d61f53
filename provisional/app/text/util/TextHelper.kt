package app.text.util

import app.codec.base64.Base64Decoder

// PROVISIONAL (rest owns it): only the members that the network files call
object TextHelper {
    @JvmStatic
    fun appendDecodedText(b: ByteArray, salt: Int, builder: StringBuilder, value: Any?): String =
        builder.append(Base64Decoder.decode(b, salt)).append(value).toString()

    @JvmStatic
    fun appendDecodedAndBuild(b: ByteArray, salt: Int, builder: StringBuilder): String =
        builder.append(Base64Decoder.decode(b, salt)).toString()
}
