package app.binding.state

import app.text.util.TextHelper

/**
 * Returns the attribute stored under [key] as a number, or [default] when it is
 * missing or not a valid long.
 */
fun readLong(key: String, default: Long): Long {
    val holder = TextHelper
        .resolveService(ByteArray(0), 100, "", StateAttributesHolder::class.java)
        .get() as StateAttributesHolder?

    val raw = holder?.attributes?.get(key) ?: ""

    return raw.toLongOrNull() ?: default
}
