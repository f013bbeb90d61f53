/*
 * Holds process-wide shared state: an enabled switch, a started flag that begins true, a coroutine
 * scope on the default dispatcher, and a replaceable supplier of the Context.
 */
package app.context

import android.content.Context
import app.codec.base64.Base64Decoder
import com.text.codec.StringDecoder
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object AppContextHolder2 {

    @JvmField
    var enabled = false

    @JvmField
    val started = AtomicBoolean(true)

    @JvmField
    val scope = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * Callers may swap this supplier; by default each call reads AppContextHolder.application at
     * that moment instead of caching it.
     */
    @JvmField
    var contextProvider: Callable<Context> = object : Callable<Context> {
        override fun call(): Context {
            return AppContextHolder.application
        }
    }

    init {
        StringDecoder.decode(byteArrayOf(), 172)
        Base64Decoder.decode(byteArrayOf(), 54)
    }
}
