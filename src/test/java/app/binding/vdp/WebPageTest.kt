package app.binding.vdp

import android.app.Activity
import app.cache.timed.TimedCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Test
    fun documentRouteHandsItsKeyToTheWebPage() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouteNavigator.cacheAndNavigate(caller, RouteNavigator.RouteKey("file:///android_asset/terms.html"))
        // the page's route path is hidden: the router finds no route for it and starts nothing
        assertNull(shadowOf(caller).nextStartedActivity)
        assertEquals("file:///android_asset/terms.html", (TimedCache.instance!!.take(RouteNavigator.cacheKey) as RouteNavigator.RouteKey).path)

        // the page itself stops where the vdp mapper compares the layout's tag with a hidden string
        RouteNavigator.cacheAndNavigate(caller, RouteNavigator.RouteKey("file:///android_asset/terms.html"))
        val error = assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(WebPageActivity::class.java).setup()
        }
        assertTrue(error.message!!.contains("layout/vdp_0"))
    }
}
