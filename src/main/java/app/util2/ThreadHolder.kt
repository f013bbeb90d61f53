/*
 * Creates and starts one shared background HandlerThread on first access, reused afterward.
 */
package app.util2

import android.os.HandlerThread
import com.strings.crypto.StringDecryptor

object ThreadHolder {
    @JvmStatic
    val threadLazy: Lazy<HandlerThread> = lazy {
        HandlerThread(StringDecryptor.decrypt(byteArrayOf(), 89)).apply {
            start()
        }
    }
}
