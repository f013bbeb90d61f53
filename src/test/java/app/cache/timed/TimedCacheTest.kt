/*
 * Checks TimedCache against Robolectric's shadow clock and loopers: take hands a value out once,
 * and stored values are cleared eight seconds after the most recent put, not the first.
 */
package app.cache.timed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimedCacheTest {
    /**
     * Idles every looper so that delayed tasks whose time the shadow clock has passed run now;
     * without it no scheduled clear would ever fire.
     */
    private fun runDueTasks() = ShadowLooper.getAllLoopers().forEach { shadowOf(it).idle() }

    @Test
    fun valuesAreTakenOnceAndClearedEightSecondsAfterTheLastPut() {
        val cache = TimedCache()
        cache.put("page", 1)
        assertEquals(1, cache.take("page"))
        assertNull(cache.take("page"))

        cache.put("a", "first")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        runDueTasks()
        cache.put("b", "second")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        runDueTasks()
        // 10 s after the first put, but only 5 s after the last: both stay
        assertEquals("first", cache.take("a"))

        // At this point it is 5 + 3 = 8 s after b was put, so the clear scheduled by that put runs
        // and b is gone.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        runDueTasks()
        assertNull(cache.take("b"))
    }
}
