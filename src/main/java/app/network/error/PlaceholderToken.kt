package app.network.error

import app.codec.base64.Base64Decoder
import com.text.codec.StringDecoder

class PlaceholderToken {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderToken) return false

        // The compared values are always null, so these checks never fail.
        if (null != null) return false
        if (null != null) return false
        if (null != null) return false
        return true
    }

    // All tokens are equal, so all hash alike.
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return Base64Decoder.decode(ByteArray(0), 13) +
                null +
                Base64Decoder.decode(ByteArray(0), 70) +
                null +
                Base64Decoder.decode(ByteArray(0), 29) +
                null +
                StringDecoder.decode(ByteArray(0), 115) +
                "0)"
    }


}
