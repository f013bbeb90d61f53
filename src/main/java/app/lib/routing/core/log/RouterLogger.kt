package app.lib.routing.core.log

import android.util.Log

/** The router's log; it writes only while [showLog] is on. */
class RouterLogger {
    fun info(tag: String, message: String) {
        if (showLog) {
            Log.i(tag, message)
        }
    }

    companion object {
        @JvmField
        var showLog = false
    }
}
