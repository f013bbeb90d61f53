package app.logging3

import android.util.Log

// PROVISIONAL (rest owns it)
class LogManager {
    class Logger(val name: String) {
        fun debug(s: String) {
            Log.d(name, s)
        }
    }

    companion object {
        fun logFormattedDefault(msg: String, tag: String): Int = Log.v(tag, msg)
        fun logFormatted(msg: String, tag: String): Int = Log.v(tag, msg)
        fun getInstance(): Logger? = Logger("")
        fun getLogger(name: String): Logger = Logger(name)
    }
}
