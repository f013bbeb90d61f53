/*
 * Holds two strings as a value: pairs with equal first and second strings are equal and share a
 * hash code.
 */
package app.config.api.response

import com.text.codec.StringDecoder

class StringPair(@JvmField val first: String, @JvmField val second: String) {

    /**
     * Builds a pair of two empty strings.
     */
    constructor() : this("", "")

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringPair) {
            return false
        }
        if (this.first != other.first) {
            return false
        }
        return this.second == other.second
    }

    override fun hashCode(): Int {
        // Mixes both hashes, for example hashes 1 and 2 give 1 * 31 + 2 = 33.
        return this.first.hashCode() * 31 + this.second.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 78) + this.first + StringDecoder.decode(byteArrayOf(), 141) + this.second + ")"
    }
}
