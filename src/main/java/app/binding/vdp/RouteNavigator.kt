/*
 * Stores a RouteKey in the shared TimedCache under cacheKey and then opens a fixed route through
 * the router. The cache write always happens before navigation starts. Navigation uses the
 * caller's Context when one is given and the global RouteBuilder otherwise.
 */
package app.binding.vdp

import android.content.Context
import android.util.Log
import app.codec.base64.Base64Decoder
import app.router.facade.core.launcher.RouteBuilder
import app.cache.timed.TimedCache
import app.context.AppContextHolder
import app.databinding.callback.AppContextWrapper
import com.guard.strings.TextDecoder

object RouteNavigator {
    data class RouteKey(@JvmField var path: String)

    /** The key under which the web page finds its [RouteKey] in the [TimedCache]. */
    @JvmField
    val cacheKey = Base64Decoder.decode(byteArrayOf(), 252)

    init {
        TextDecoder.decode(byteArrayOf(), 255)
    }

    @JvmStatic
    fun cacheAndNavigate(context: Context?, routeKey: RouteKey) {
        // The shared cache is created on first use, and later calls reuse that instance.
        if (TimedCache.instance == null) {
            TimedCache.instance = TimedCache()
        }
        // 每次写入都重新安排 8 秒后的延迟任务
        TimedCache.instance!!.put(cacheKey, routeKey)
        // The route path is logged only while AppContextHolder.enabled is true.
        if (AppContextHolder.enabled) {
            Log.i(Base64Decoder.decode(byteArrayOf(), 146), TextDecoder.decode(byteArrayOf(), 65) + routeKey.path)
        }
        // With a context, the wrapper's router navigates from its baseContext. With null, the
        // global RouteBuilder instance navigates without a context.
        if (context != null) {
            val wrapper = AppContextWrapper(context)
            wrapper.router
                .build(TextDecoder.decode(byteArrayOf(), 145))
                .navigation(wrapper.baseContext)
        } else {
            RouteBuilder.getInstance()
                .build(Base64Decoder.decode(byteArrayOf(), 196))
                .navigation()
        }
    }
}
