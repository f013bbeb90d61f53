/*
 * Writes the router's debug and warning messages to Logcat under the tag Router.
 */
package app.request.util

import android.util.Log

/** The router's log; `args` follow the message. */
object Logger {
    fun debug(msg: String, vararg args: Any?) {
        // The separator before the arguments is a space only when there are arguments, so ("msg")
        // logs "msg" and ("msg", 1, 2) logs "msg 1 2".
        Log.d("Router", msg + args.joinToString(" ", if (args.isEmpty()) "" else " "))
    }

    fun warn(msg: String, vararg args: Any?) {
        Log.w("Router", msg + args.joinToString(" ", if (args.isEmpty()) "" else " "))
    }
}
