/*
 * Keeps the router's logger, context, handler, interceptor service and worker pool in JVM static
 * fields that any thread can read or replace.
 */
package app.lib.routing.core.launcher

import android.content.Context
import android.os.Handler
import app.lib.routing.core.log.RouterLogger
import com.alibaba.android.arouter.facade.service.InterceptorService
import java.util.concurrent.Executors

/** The router's state, set by `RouterInit.init`. */
object RouterState {
    @JvmField
    var logger = RouterLogger()

    @JvmField
    var debuggable = false

    @JvmField
    var context: Context? = null

    /**
     * A cached pool: it starts threads on demand and reuses idle ones.
     */
    @JvmField
    val executor = Executors.newCachedThreadPool()

    @JvmField
    @Volatile
    var hasInit = false

    @JvmField
    var handler: Handler? = null

    @JvmField
    var interceptorService: InterceptorService? = null
}
