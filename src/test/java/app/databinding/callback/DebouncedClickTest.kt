/*
 * Checks that setDebouncedClickListener passes on the first of two immediate clicks and drops the
 * second.
 */
package app.databinding.callback

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DebouncedClickTest {

    @Test
    fun clicksWithinHalfASecondOfTheFirstAreIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
        val clicks = mutableListOf<View>()
        view.setDebouncedClickListener { clicks += it }

        view.performClick()
        // The shadow clock is not advanced between the two clicks, so the second falls inside the
        // half-second window.
        view.performClick()

        assertEquals(listOf(view), clicks)
    }
}
