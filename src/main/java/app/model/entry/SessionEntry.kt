package app.model.entry

import app.codec.base64.Base64Decoder
import com.app.strings.StringDecoder

class SessionEntry(
    val name: String,
    val title: String,
    val subtitle: String,
    val timestamp: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionEntry) return false

        if (name != other.name) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return Base64Decoder.decode(byteArrayOf(), 40) + name + StringDecoder.decode(byteArrayOf(), 57) + title + StringDecoder.decode(byteArrayOf(), 45) + subtitle + Base64Decoder.decode(byteArrayOf(), 132) + timestamp + ")"
    }
}
