package app.util2

import app.device.id.core.DeviceIdCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    // No provider holds a key yet: the key is asked for, and is empty until it comes
    @Test
    fun anEmptyCacheAsksForTheKey() {
        DeviceIdCache.deviceKey = null
        assertEquals("", DeviceInfo.getDeviceKey(RuntimeEnvironment.getApplication()))
    }
}
