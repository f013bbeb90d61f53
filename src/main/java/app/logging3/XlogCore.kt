/*
 * Forwards log lines to Mars xlog and sets up its file appender on the first println. instanceLazy
 * gives one XlogCore per process. On first use, xlogLazy picks a log directory under the external
 * cache, or the internal cache if there is none. It then opens the appender with a one-week
 * lifetime and registers a flush observer. println adds namePrefix to the tag, numbers any
 * throwable and dispatches by priority. getLogger keeps up to 32 XlogAppLogger objects by name.
 */
package app.logging3

import androidx.collection.LruCache
import app.codec.base64.Base64Decoder
import app.context.AppContextHolder
import app.text.util.TextHelper
import app.ui.util.ActivityTracker
import com.strings.codec.StringDecoder
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import java.io.File

class XlogCore {

  private val loggerCache: LruCache<String, AppLogger>
  /**
   * The setup reads namePrefix and isConsoleLogOpen only once, at first use, so later changes do
   * not reach the appender config.
   */
  private val xlogLazy: Lazy<NativeLoader> = lazy {
      val loader = NativeLoader()
      val config = Xlog.XLogConfig()
      val app = AppContextHolder.app

      val baseDir = app.externalCacheDir ?: app.cacheDir
      val logDir = File(baseDir, StringDecoder.decode(byteArrayOf(), 238))
      val namePrefix = XlogCore.getInstance().namePrefix

      config.mode = 0
      config.logdir = logDir.absolutePath
      config.nameprefix = namePrefix
      config.compressmode = 0
      config.compresslevel = 0
      config.cachedir = ""
      config.cachedays = 0
      config.level = 0
      val xlog = Xlog()
      // 60 * 60 * 24 * 7 = 604800, one week in seconds.
      xlog.setMaxAliveTime(0L, (60 * 60 * 24 * 7).toLong())
      Log.setLogImp(xlog)
      Log.setConsoleLogOpen(XlogCore.getInstance().isConsoleLogOpen)
      Log.appenderOpen(config.level, config.mode, config.cachedir, config.logdir, config.nameprefix, config.cachedays)
      // The observer is never removed, so it stays registered for the life of the process.
      ActivityTracker.resumedState.observeForever(LogFlushObserver.INSTANCE)
      loader
  }
  var namePrefix: String = StringDecoder.decode(byteArrayOf(), 168)
  var isConsoleLogOpen = true

  fun println(level: Int, tag: String, msg: String, throwable: Throwable?) {
    // When closed, nothing is written and xlog is never set up.
    if (!isConsoleLogOpen) return
    val loader: NativeLoader = this.xlogLazy.value
    val fullTag: String = this.namePrefix + Base64Decoder.decode(byteArrayOf(), 147) + tag
    var messageWithNum: String = msg
    if (throwable != null) {
      // The counter advances only for throwables. The same number goes into the message and into
      // printErrStackTrace, so the two lines can be matched.
      val logNum: Int = loader.counter.value.incrementAndGet()
      messageWithNum = TextHelper.newBuilder(msg)
          .append(StringDecoder.decode(byteArrayOf(), 188))
          .append(logNum).append(']').toString()
      Log.printErrStackTrace(
          fullTag,
          throwable,
          Base64Decoder.decode(byteArrayOf(), 175),
          logNum
      )
    }
    // Priority values as in android.util.Log
    when (level) {
        // Any other level, such as 7, is written at info.
        2 -> Log.v(fullTag, messageWithNum)
        3 -> Log.d(fullTag, messageWithNum)
        4 -> Log.i(fullTag, messageWithNum)
        5 -> Log.w(fullTag, messageWithNum)
        6 -> Log.e(fullTag, messageWithNum)
        else -> Log.i(fullTag, messageWithNum)
    }
  }

  fun getLogger(loggerName: String): AppLogger {
    val appLogger = loggerCache[loggerName]
    if (appLogger != null) return appLogger
    // The new logger is stored without a second lookup. After 32 names, the least recently used
    // entry is evicted and rebuilt on its next request.
    synchronized(loggerCache) {
      val appLoggerReal = XlogAppLogger(loggerName)
      loggerCache.put(loggerName, appLoggerReal)
      return appLoggerReal
    }
  }

  class XlogAppLogger(name: String) :
      AppLogger() {
    /**
     * The logger name becomes the tag that Logger uses for info and verbose.
     */
    override val tag: String = name
  }

  companion object {
    val instanceLazy: Lazy<XlogCore> = lazy { XlogCore() }

    init {
      StringDecoder.decode(byteArrayOf(), 239)
    }

    @JvmStatic
    fun getInstance(): XlogCore {
        return instanceLazy.value
    }
  }

  init {
    loggerCache =
      LruCache(32)
  }


}
