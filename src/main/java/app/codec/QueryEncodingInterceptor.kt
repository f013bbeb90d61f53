/*
 * An OkHttp interceptor that builds key-value text for each request passing through it,
 * Base64-encodes that text, attaches it as request headers and then lets the request proceed down
 * the chain. intercept gathers values from services looked up in ServiceLocator and from
 * RequestOptions.DEFAULT_OPTIONS, joins each map into one string and passes it to encodeBase64.
 * One header is added only when a client is resolved, and the other is added on every call. Both
 * encoded values are also written to LogManager before the request proceeds.
 */
package app.codec

import app.core.ServiceLocator
import app.codec.base64.Base64Decoder
import app.config.api.ActivityStateProvider
import app.databinding.callback.ApplicationProvider
import app.logging3.LogManager
import app.sdk.CacheProvider
import app.text.util.TextHelper
import com.app.strings.StringDecryptor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class QueryEncodingInterceptor : Interceptor {
    // Base64 encoding with '=' padding, using the lookup table from Base64Tables.
    fun encodeBase64(input: String): String {
        // Kotlin's toByteArray uses UTF-8, so each non-ASCII character contributes several bytes
        // to the encoded length.
        val bytes = input.toByteArray()
        val bitCount = bytes.size * 8
        val remainderBits = bitCount % 24
        val fullGroups = bitCount / 24
        // Each started three-byte group takes four output characters, so 5 bytes (40 bits: one
        // full group, 16 bits left) need 8 characters, and empty input gives an empty string.
        val out = ByteArray(if (remainderBits != 0) (fullGroups + 1) * 4 else fullGroups * 4)
        val table = Base64Codec.ENCODE_TABLE
        var group = 0
        var outIndex = 0
        while (group < fullGroups) {
            val offset = group * 3
            // Masking with 0xFF keeps negative bytes from sign-extending, which would otherwise
            // produce out-of-range table indices.
            val first = bytes[offset].toInt() and 0xFF
            val second = bytes[offset + 1].toInt() and 0xFF
            val third = bytes[offset + 2].toInt() and 0xFF
            out[outIndex] = table[first shr 2]
            out[outIndex + 1] = table[((first and 0x03) shl 4) or (second shr 4)]
            out[outIndex + 2] = table[((second and 0x0F) shl 2) or (third shr 6)]
            out[outIndex + 3] = table[third and 0x3F]
            outIndex += 4
            group++
        }
        val tail = group * 3
        // One leftover byte gives two table indices followed by two '=' characters.
        if (remainderBits == 8) {
            val first = bytes[tail].toInt() and 0xFF
            out[outIndex] = table[first shr 2]
            out[outIndex + 1] = table[(first and 0x03) shl 4]
            out[outIndex + 2] = '='.code.toByte()
            out[outIndex + 3] = '='.code.toByte()
        } else if (remainderBits == 16) {
            val first = bytes[tail].toInt() and 0xFF
            val second = bytes[tail + 1].toInt() and 0xFF
            out[outIndex] = table[first shr 2]
            out[outIndex + 1] = table[((first and 0x03) shl 4) or (second shr 4)]
            out[outIndex + 2] = table[(second and 0x0F) shl 2]
            out[outIndex + 3] = '='.code.toByte()
        }
        return out.decodeToString()
    }

    // Adds two encoded headers to every outgoing request.
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // This is null when no CacheProvider is registered or it resolves no client, and in that
        // case the first header is skipped entirely.
        val cacheClient = ServiceLocator.get(CacheProvider::class.java, "")?.resolveClient(ApplicationProvider.getApplication())

        val second = ServiceLocator.get(ActivityStateProvider::class.java, "")?.resolveState()?.second ?: ""
        val first = ServiceLocator.get(ActivityStateProvider::class.java, "")?.resolveState()?.first ?: ""

        val requestBuilder = chain.request().newBuilder()

        cacheClient?.let { client ->
            val builder = StringBuilder()
            // mapOf keeps the last value for a repeated key, and a null userAgent or realm is
            // appended below as the text "null".
            var clientValues: Map<String, String?> = mapOf(StringDecryptor.decrypt(byteArrayOf(), 108) to client.userAgent, Base64Decoder.decode(byteArrayOf(), 11) to client.realm, StringDecryptor.decrypt(byteArrayOf(), 11) to first, StringDecryptor.decrypt(byteArrayOf(), 14) to second)

            LogManager.logFormattedDefault(Base64Decoder.decode(byteArrayOf(), 189), clientValues.toString())

            // Each entry becomes key, separator, value and a trailing separator, in the map's
            // insertion order.
            clientValues.forEach { entry ->
                builder.append(entry.key).append(StringDecryptor.decrypt(byteArrayOf(), 91)).append(entry.value).append(Base64Decoder.decode(byteArrayOf(), 2))
            }

            // dropLast(1) removes only the final character, which is the end of the separator
            // appended after the last entry.
            val encoded = encodeBase64(builder.toString().dropLast(1))
            LogManager.getInstance()?.debug(TextHelper.appendDecodedText(byteArrayOf(), 109, StringBuilder(), encoded))
            requestBuilder.addHeader(Base64Decoder.decode(byteArrayOf(), 121), encoded)
        }

        val builder = StringBuilder()
        val options = RequestOptions.DEFAULT_OPTIONS
        // Unlike the first header, this map is rebuilt on every request, from two values read out
        // of RequestOptions.DEFAULT_OPTIONS.
        var optionValues: Map<String, String?> = mapOf(StringDecryptor.decrypt(byteArrayOf(), 162) to options.getString(Base64Decoder.decode(byteArrayOf(), 68), ""), StringDecryptor.decrypt(byteArrayOf(), 1) to options.getString(Base64Decoder.decode(byteArrayOf(), 206), ""))

        optionValues.forEach { entry ->
            builder.append(entry.key).append(StringDecryptor.decrypt(byteArrayOf(), 57)).append(entry.value).append(StringDecryptor.decrypt(byteArrayOf(), 249))
        }

        val encodedOptions = encodeBase64(builder.toString().dropLast(1))
        LogManager.getInstance()?.debug(StringDecryptor.decrypt(byteArrayOf(), 155) + encodedOptions)
        requestBuilder.addHeader(Base64Decoder.decode(byteArrayOf(), 29), encodedOptions)

        // addHeader appends rather than replaces, so any header already carrying one of these
        // names keeps its earlier value alongside the new one.
        return chain.proceed(requestBuilder.build())
    }
}
