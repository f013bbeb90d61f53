/*
 * Sets up the routing framework once per process. Before that, it either turns on router logging
 * and debug mode, or compares a stored preference value with lastValue and clears a separate
 * preferences file when they differ. debugMode and lastValue must be set before init is called,
 * because init reads them directly. Setup is guarded by RouteBuilder.hasInit, so a repeated call
 * redoes only the debug or preference step.
 */
package app.router.init

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.codec.base64.Base64Decoder
import app.router.facade.core.launcher.RouteBuilder
import app.lib.routing.core.launcher.RouterState
import app.lib.routing.core.log.RouterLogger
import app.storage.PrefsHolder
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.guard.strings.TextDecoder
import viewCache.routing.core.center.RouterInitializer

/**
 * 类用途：Router 路由框架初始化工具，
 *         提供 [init] 全局入口
 */
object RouterInit {

    init {
        Base64Decoder.decode(byteArrayOf(), 246)
    }

    /**
     * 初始化 Router，路由框架仅在首次调用时初始化（由 [RouteBuilder.hasInit] 判断）
     */
    @JvmStatic
    fun init(application: Application) {

        // Both class objects serve as locks. The debug blocks take them in the order builder, then
        // router, and the setup below locks only routerClass.
        val builderClass = RouteBuilder::class.java
        val routerClass = RouterState::class.java
        if (debugMode) {
            // 开启 Router 日志
            synchronized(builderClass) {
                synchronized(routerClass) {
                    RouterLogger.showLog = true
                    RouterState.logger.info("ARouter::", "ARouter openLog")
                }
            }
            // 开启 Router 调试模式
            synchronized(builderClass) {
                synchronized(routerClass) {
                    RouterState.debuggable = true
                    RouterState.logger.info("ARouter::", "ARouter openDebug")
                }
            }
        } else {
            val p = Base64Decoder.decode(byteArrayOf(), 174)
            val n = Base64Decoder.decode(byteArrayOf(), 55)
            val s = Base64Decoder.decode(byteArrayOf(), 127)
            // With p = a, n = b and an empty s, the key is a:b. A non-empty s = c gives a:b:c.
            val key = if (s.isEmpty()) "$p:$n" else "$p:$n:$s"
            val prefs = PrefsHolder.prefsLazy.value as SharedPreferences
            // A missing key reads as "", so on a first run "" is compared with lastValue. With the
            // default lastValue of "", nothing is cleared.
            val stored = prefs.getString(key, "") ?: ""
            // 保存的值与 lastValue 不一致时清空偏好文件
            if (stored != lastValue) {
                Log.i(Base64Decoder.decode(byteArrayOf(), 200), Base64Decoder.decode(byteArrayOf(), 204) + stored + Base64Decoder.decode(byteArrayOf(), 116) + lastValue)
                // SharedPreferences.Editor performs clear() first regardless of call order. After
                // apply() writes asynchronously, the file holds just the two staged entries.
                application.getSharedPreferences(
                    TextDecoder.decode(byteArrayOf(), 137),
                    Context.MODE_PRIVATE
                ).edit()
                        .putString(Base64Decoder.decode(byteArrayOf(), 139), "")
                        .putInt(Base64Decoder.decode(byteArrayOf(), 9), 0)
                    .clear()
                    .apply()
            }
        }

        // RouterState is filled in under its lock: the application context, the route table setup
        // on the shared executor, and a Handler bound to the main looper.
        if (!RouteBuilder.hasInit) {
            RouteBuilder.logger = RouterState.logger
            (RouteBuilder.logger as RouterLogger).info("ARouter::", "ARouter init start.")
            synchronized(routerClass) {
                RouterState.context = application
                RouterInitializer.init(application, RouterState.executor)
                RouterState.logger.info("ARouter::", "ARouter init success!")
                RouterState.hasInit = true
                RouterState.handler = Handler(Looper.getMainLooper())
            }
            RouteBuilder.hasInit = true
            if (RouteBuilder.hasInit) {
                // The interceptor service is fetched by navigating to its path and casting the
                // result to InterceptorService. The cast throws if the result is null or of
                // another type.
                RouterState.interceptorService = RouteBuilder.getInstance()
                    .build("/arouter/service/interceptor")
                    .navigation() as InterceptorService
            }
            RouterState.logger.info("ARouter::", "ARouter init over.")
        }
    }

    // 为 true 时开启 Router 日志与调试模式
    @JvmField
    var debugMode = false

    // 与偏好中保存的值比较，不一致时清空偏好文件
    @JvmField
    var lastValue: String = ""
}
