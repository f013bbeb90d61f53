package app.binding.vdp

import android.content.Context
import android.util.Log
import app.codec.base64.Base64Decoder
import app.router.facade.core.launcher.RouteBuilder
import app.util2.BackgroundCache
import app.context.AppContextHolder
import app.databinding.callback.AppContextWrapper
import com.guard.strings.TextDecoder

object RouteNavigator {
    data class RouteKey(@JvmField var path: String)

    init {
        TextDecoder.decode(byteArrayOf(), 255)
    }

    @JvmStatic
    fun cacheAndNavigate(context: Context?, routeKey: RouteKey) {
        if (BackgroundCache.sInstance == null) {
            BackgroundCache.sInstance = BackgroundCache()
        }
        val cache = BackgroundCache.sInstance!!
        val key = Base64Decoder.decode(byteArrayOf(), 252)
        // 每次写入都重新安排 8 秒后的延迟任务
        cache.handler.removeCallbacks(cache.clearTask)
        cache.handler.postDelayed(cache.clearTask, 8000L)
        cache.lock.writeLock().lock()
        try {
            cache.cache.put(key, routeKey)
        } finally {
            cache.lock.writeLock().unlock()
        }
        if (AppContextHolder.enabled) {
            Log.i(Base64Decoder.decode(byteArrayOf(), 146), TextDecoder.decode(byteArrayOf(), 65) + routeKey.path)
        }
        if (context != null) {
            val wrapper = AppContextWrapper(context)
            wrapper.appConfig
                .build(TextDecoder.decode(byteArrayOf(), 145))
                .navigation(wrapper.baseContext)
        } else {
            RouteBuilder.getInstance()
                .build(Base64Decoder.decode(byteArrayOf(), 196))
                .navigation()
        }
    }
}
