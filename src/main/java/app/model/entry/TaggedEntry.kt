package app.model.entry

import com.app.strings.StringDecoder

class TaggedEntry(
    val code: Int = -1,
    val label: String? = null,
    val detail: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaggedEntry) return false

        if (code != other.code) return false
        if (label != other.label) return false
        if (detail != other.detail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 19) + code + StringDecoder.decode(byteArrayOf(), 31) + label + StringDecoder.decode(byteArrayOf(), 141) + detail + ")"
    }
}
