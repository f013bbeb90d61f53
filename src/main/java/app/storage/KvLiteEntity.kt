/*
 * Room entity for the kvlite table; equals, hashCode and toString read no instance fields, so all
 * instances compare equal, share one hash and print the same text.
 */
package app.storage

import androidx.room.Entity
import app.codec.base64.Base64Decoder
import app.text.util.TextHelper
import com.common.text.StringDecoder

@Entity(tableName = "kvlite")
class KvLiteEntity {
    /**
     * 重写equals方法，用于比较两个KvLiteEntity对象是否相等
     */
    override fun equals(other: Any?): Boolean {
        // Any other KvLiteEntity also reaches true, because both null comparisons below are always
        // false.
        if (this === other) return true
        if (other !is KvLiteEntity) return false

        if (null != null) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A constant hash stays consistent with equals, which treats all instances as equal.
        return 0
    }

    override fun toString(): String {
        return buildString {
            append(Base64Decoder.decode(byteArrayOf(), 82)).append(null as String?)
            append(StringDecoder.decode(byteArrayOf(), 139)).append(null as String?)
            TextHelper.appendDecoded(byteArrayOf(), 123, this, 0)
            append(StringDecoder.decode(byteArrayOf(), 126)).append(0L)
            append(Base64Decoder.decode(byteArrayOf(), 166)).append(0L)
            append(Base64Decoder.decode(byteArrayOf(), 244)).append(0L)
            append(')')
        }
    }
}
