package app.pwd.desc.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache.timed.TimedCache
import app.launch.LaunchTarget
import app.search.input.SearchMode
import com.a.c.uLdpTr
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordScreensTest {
    // The screen's buttons each hand their mode to the next screen through the cache and close this one.
    // The fragment is only created (its view, and so its binding, comes at start).
    @Test
    fun buttonsHandTheirModeToTheNextScreenAndClose() {
        TimedCache.instance = TimedCache()
        val actions = listOf<Pair<(PasswordDescFragment) -> (View) -> Unit, SearchMode>>(
            { f: PasswordDescFragment -> ExitClickAction(f) } to SearchMode.HideOnce,
            { f: PasswordDescFragment -> SecondaryClickAction(f) } to SearchMode.VisibleOnce,
            { f: PasswordDescFragment -> ContextActionLambda(f) } to SearchMode.Hidden,
            { f: PasswordDescFragment -> LaunchAction(f) } to LaunchTarget.DEFAULT,
        )
        for ((action, mode) in actions) {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
            val fragment = PasswordDescFragment()
            activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
            action(fragment)(View(activity))
            assertSame(mode, TimedCache.instance!!.take(uLdpTr.o0oOoOOo(byteArrayOf(), 233)))
            assertTrue(activity.isFinishing)
        }
    }
}
