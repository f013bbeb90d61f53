/*
 * Turns raw numbers into display text: a timestamp through SimpleDateFormat, a byte count scaled
 * to a binary unit, and a duration as minutes and seconds. Patterns and suffixes are decoded on
 * every call, and no state is kept between calls.
 */
package app.util

import app.codec.base64.Base64Decoder
import app.core.globals.LogUtil
import com.codec.strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {

    /**
     * Any failure, such as an invalid pattern, is logged with the time and pattern and gives an
     * empty string.
     */
    fun formatDate(milliseconds: Long, pattern: String = StringDecoder.decode(byteArrayOf(), 194)): String = try {
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(milliseconds))
    } catch (e: Throwable) {
        LogUtil.debug(milliseconds.toString() + (StringDecoder.decode(byteArrayOf(), 158) + pattern + Base64Decoder.decode(byteArrayOf(), 76)))
        ""
    }

    /**
     * Thresholds are powers of 1024, so 1536 is not below 1024 but is below 1048576, giving 1.5
     * followed by the second unit suffix.
     */
    fun formatSize(bytes: Long): String {
        val kb = 1024L
        val mb = 1024L * 1024
        val gb = 1024L * 1024 * 1024

        return (if (bytes < kb) {
            String.format(StringDecoder.decode(byteArrayOf(), 35), bytes.toDouble()) to StringDecoder.decode(byteArrayOf(), 75)
        } else if (bytes < mb) {
            String.format(Base64Decoder.decode(byteArrayOf(), 52), bytes.toDouble() / kb) to StringDecoder.decode(byteArrayOf(), 253)
        } else if (bytes < gb) {
            String.format(Base64Decoder.decode(byteArrayOf(), 229), bytes.toDouble() / mb) to Base64Decoder.decode(byteArrayOf(), 5)
        } else {
            String.format(Base64Decoder.decode(byteArrayOf(), 34), bytes.toDouble() / gb) to Base64Decoder.decode(byteArrayOf(), 115)
        }).let { (size, unit) -> "$size$unit" }
    }

    /**
     * Integer division drops leftover milliseconds, so 125500 gives 2 minutes and 5 seconds, and
     * minutes never roll into hours.
     */
    fun formatDuration(durationInMillis: Long): String {
        val totalSeconds: Long = durationInMillis / 1000
        val minutes: Long = totalSeconds / 60
        val seconds: Long = totalSeconds % 60
        return String.format(Base64Decoder.decode(byteArrayOf(), 77), minutes, seconds)
    }

}
