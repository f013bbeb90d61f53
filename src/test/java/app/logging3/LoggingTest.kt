package app.logging3

import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.globals.AppGlobals
import app.core.globals.LogUtil
import app.ui.util.ActivityTracker
import com.tencent.mars.xlog.Xlog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import com.tencent.mars.xlog.Log as XLog

@RunWith(RobolectricTestRunner::class)
class LoggingTest {
    @Test
    fun loggerStopsAtItsHiddenPropertyName() {
        // AppLogger reads System.getProperty with a hidden key, which comes out empty
        val error = assertThrows(IllegalArgumentException::class.java) { LogManager.getLogger("net") }
        assertEquals("key can't be empty", error.message)
    }

    @Test
    fun logFileIsFlushedWhenTheAppStops() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "xlog")
        XLog.setLogImp(Xlog())
        XLog.appenderOpen(0, 0, "", dir.absolutePath, "app", 0)
        // as XlogCore hooks the flush to the app's lifecycle
        ActivityTracker.resumedState.observeForever(LogFlushObserver.INSTANCE)
        XLog.d("net", "request sent")
        ActivityTracker.onResume(ProcessLifecycleOwner.get())
        assertTrue(dir.listFiles().isNullOrEmpty())

        ActivityTracker.onStop(ProcessLifecycleOwner.get())
        val text = dir.listFiles()!!.single().readText()
        assertTrue(text.contains("[net] request sent"))
    }

    @Test
    fun debugLinesOnlyWhenDebugIsOn() {
        AppGlobals.debugEnabled = false
        LogUtil.debug("vault", "hidden")
        AppGlobals.debugEnabled = true
        LogUtil.debug("vault", "shown")
        LogUtil.error("vault", "failed")
        val lines = ShadowLog.getLogsForTag("vault").map { it.type to it.msg }
        assertEquals(listOf(Log.DEBUG to "shown", Log.ERROR to "failed"), lines)
        assertFalse(lines.any { it.second == "hidden" })
    }
}
