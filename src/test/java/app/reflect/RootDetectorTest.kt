package app.reflect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RootDetectorTest {

    @Test
    fun checksRunAsFarAsTheHiddenMarkersAllow() {
        // No su binary stands on this machine.
        assertTrue(RootDetector.passesPathCheck())
        // The hidden markers read as empty text, which every Build value contains.
        assertTrue(RootDetector.isSuspiciousBuild())
        assertTrue(RootDetector.matchesKnownBrandModel())
        // The hidden method name is empty: no such method, so no installer.
        assertEquals("", RootDetector.getInstallerPackageName(RuntimeEnvironment.getApplication()))
    }
}
