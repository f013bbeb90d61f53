/*
 * Hands out named loggers whose output goes through the XlogCore singleton. Each Logger fetches an
 * AppLogger from XlogCore by name when it is built. Its info and verbose calls print with that
 * AppLogger's tag, and its debug call goes through AppLogger.debug. The companion caches Logger
 * objects by trimmed name and caches the trimmed names themselves. It also keeps one default
 * instance, which the deprecated formatting helpers write to at verbose level.
 */
package app.logging3

import android.text.TextUtils
import android.util.Log
import app.codec.base64.Base64Decoder
import com.strings.codec.StringDecoder
import java.util.concurrent.ConcurrentHashMap

class LogManager {

  class Logger internal constructor(val name: String) {
    private val appLogger: AppLogger

    init {
      // This Logger keeps its own reference, so XlogCore evicting the name from its 32-entry cache
      // does not affect it.
      appLogger = XlogCore.instanceLazy.value.getLogger(name)
    }

    fun info(message: String) {
      XlogCore.getInstance().println(Log.INFO, appLogger.tag, message, null)
    }

    fun debug(message: String) {
      // An empty prefix skips the join in AppLogger.debug, so the message is printed unchanged at
      // DEBUG.
      appLogger.debug("", message, null)
    }

    fun verbose(message: String) {
      XlogCore.getInstance().println(Log.VERBOSE, appLogger.tag, message, null)
    }
  }

  companion object {
    @JvmField
    val logLevel = 0

    private val loggers: MutableMap<String?, Logger> = ConcurrentHashMap(32)
    private val trimmedNames: MutableMap<String?, String?> = ConcurrentHashMap(32)
    private var instance: Logger? = null

    @Deprecated("")
    fun logFormattedDefault(msg: String, tag: String): Int {
      // getInstance sets instance whenever it is null, so the !! does not throw; the result is
      // always 0.
      getInstance()!!.verbose(String.format(StringDecoder.decode(byteArrayOf(), 96), msg, tag))
      return 0
    }

    @Deprecated("")
    fun logFormatted(msg: String, tag: String): Int {
      getInstance()!!.verbose(String.format(Base64Decoder.decode(byteArrayOf(), 100), msg, tag))
      return 0
    }

    @Deprecated("")
    fun logFormattedAlt(msg: String, tag: String): Int {
      getInstance()!!.verbose(String.format(Base64Decoder.decode(byteArrayOf(), 243), msg, tag))
      return 0
    }

    fun getInstance(): Logger? {
      var logger = instance
      if (logger == null) {
        val name = Base64Decoder.decode(byteArrayOf(), 39)
        synchronized(LogManager::class.java) {
          val trimmedName: String = trimName(name)
          // The default Logger is replaced only when the trimmed name differs and is non-empty.
          if (instance == null || instance!!.name != trimmedName && !TextUtils.isEmpty(trimmedName)) instance = Logger(trimmedName)
        }
        logger = instance
      }
      return logger
    }

    fun trimName(name: String): String {
      // An empty name returns "" and is not cached.
      if (TextUtils.isEmpty(name)) return ""
      var trimmedName = trimmedNames[name]
      // A cached empty value counts as missing, so a name such as "  " is trimmed again on every
      // call; "  a " is stored as "a".
      if (TextUtils.isEmpty(trimmedName)) synchronized(trimmedNames) {
        trimmedName = name.trim()
        trimmedNames.put(name, trimmedName)
      }
      return trimmedName!!
    }

    fun getLogger(name: String): Logger {
      val trimmedName = trimName(name)
      var logger = loggers.get(trimmedName)
      // The second lookup inside the lock keeps racing callers from storing two Loggers for one
      // name. Names that differ only in outer whitespace share one Logger.
      return if (logger != null) logger else {
        synchronized(loggers) {
          logger = loggers.get(trimmedName)
          if (logger != null) logger!! else {
            logger = Logger(trimmedName)
            loggers.put(trimmedName, logger!!)
            logger!!
          }
        }
      }
    }
  }
}
