/*
 * One shared RouteBuilder whose build turns a path into a new RequestTarget; its companion also
 * holds an init flag and an optional logger.
 */
package app.router.facade.core.launcher

import app.lib.routing.core.log.RouterLogger
import app.request.manager.RequestTarget

/** The router's entry: `getInstance().build(path).with(extras).navigation()`. */
class RouteBuilder private constructor() {

    fun build(path: String): RequestTarget = RequestTarget(path)

    companion object {
        private val instance = RouteBuilder()

        // Volatile, so a write on one thread is seen by reads on other threads.
        @JvmField
        @Volatile
        var hasInit = false

        @JvmField
        var logger: RouterLogger? = null

        @JvmStatic
        fun getInstance(): RouteBuilder = instance
    }
}
