package app.codec.builder.text

import app.codec.base64.Base64Decoder

/** Appends the hidden text of these bytes, then [value], and returns the whole text. */
fun ByteArray.appendDecodedText(salt: Int, builder: StringBuilder, value: Any?): String =
    builder.append(Base64Decoder.decode(this, salt)).append(value).toString()
