/*
 * Checks two logging paths: getting a logger through LogManager throws an IllegalArgumentException
 * with the message shown, and LogUtil.debug writes only while AppGlobals.debugEnabled is true.
 * LogUtil.error writes an ERROR-level line under the same tag.
 */
package app.logging3

import android.util.Log
import app.core.globals.AppGlobals
import app.core.globals.LogUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggingTest {
    @Test
    fun loggerStopsAtItsHiddenPropertyName() {
        // AppLogger reads System.getProperty with a hidden key, which comes out empty
        val error = assertThrows(IllegalArgumentException::class.java) { LogManager.getLogger("net") }
        assertEquals("key can't be empty", error.message)
    }

    @Test
    fun debugLinesOnlyWhenDebugIsOn() {
        AppGlobals.debugEnabled = false
        LogUtil.debug("vault", "hidden")
        AppGlobals.debugEnabled = true
        LogUtil.debug("vault", "shown")
        LogUtil.error("vault", "failed")
        // ShadowLog keeps the lines written under the tag during the test, so this list shows both
        // their order and their levels.
        val lines = ShadowLog.getLogsForTag("vault").map { it.type to it.msg }
        assertEquals(listOf(Log.DEBUG to "shown", Log.ERROR to "failed"), lines)
        assertFalse(lines.any { it.second == "hidden" })
    }
}
