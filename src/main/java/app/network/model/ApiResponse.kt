/*
 * A generic API envelope whose fields are bound by JSON key through LookupKey. It carries a code,
 * message, status text, typed payload and meta string. isSuccess and isNetworkError take their
 * meaning from code alone. equals and hashCode both cover all five fields, so equal instances hash
 * alike.
 */
package app.network.model

import app.json.binding.annotations.LookupKey
import app.codec.base64.Base64Decoder
import app.text.util.TextHelper
import com.protect.strings.StringCipher

class ApiResponse<T : Any> (
    @LookupKey("code")
    var code: Int = 0,

    @LookupKey("message")
    var message: String? = "",

    @LookupKey("status")
    var status: String = "",

    @LookupKey("data")
    var data: T? = null,

    @LookupKey("mT")
    var meta: String = ""
    ){

    companion object

    /**
     * Two codes count as success, 200 or 1, and the default 0 counts as neither success nor
     * network error.
     */
    val isSuccess
        get() = (code == 200) || (code == 1)

    /**
     * Code -1 marks a network error; nothing in this class assigns it, so the code that builds the
     * instance sets it.
     */
    val isNetworkError: Boolean
        get() = (code == -1)

    /**
     * Builds the text by placing a decoded label string before each field value, in declaration
     * order.
     */
    override fun toString(): String{
        val builder = StringBuilder()
            .append(Base64Decoder.decode(byteArrayOf(), 66))
            .append(code)
            .append(StringCipher.decode(byteArrayOf(), 26)).append(message)
            .append(Base64Decoder.decode(byteArrayOf(), 103)).append(status)
            .append(StringCipher.decode(byteArrayOf(), 201)).append(data)
            .append(StringCipher.decode(byteArrayOf(), 119))
            .append(meta)
        // appends the closing part and builds the final text
        return TextHelper.appendDecodedAndBuild(byteArrayOf(), 127, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse<*>) return false

        if (code != other.code) return false
        if (message  != other.message) return false
        if (status != other.status) return false
        if (data != other.data) return false
        if (meta != other.meta) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the standard 31-multiplier combination, where a null message or data adds 0, in
        // line with equals treating two nulls as equal.
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + meta.hashCode()
        return result
    }
}
