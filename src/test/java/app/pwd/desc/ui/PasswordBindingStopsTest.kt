package app.pwd.desc.ui

// Both screens get their binding from App2DataBinderMapper, whose cases 11 and 20 compare the layout's tag with a
// hidden string (empty text here): the routed password screen and the PIN entry stop there.

import android.content.Intent
import app.codec.base64.Base64Decoder
import com.solvivan.FragmentHostActivity
import com.zaldano.zijd.PinCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PasswordBindingStopsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun passwordRouteStopsAtTheHiddenLayoutTag() {
        val intent = Intent(app, FragmentHostActivity::class.java)
            .putExtra(Base64Decoder.decode(byteArrayOf(), 28), "/pwd/desc/path")
        val error = assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup()
        }
        assertEquals("layout/i60_0", error.message)
    }

    @Test
    fun pinEntryStopsAtTheHiddenLayoutTag() {
        val error = assertThrows(IllegalArgumentException::class.java) { PinCodeView(app) }
        assertEquals("layout/rob_0", error.message)
    }
}
