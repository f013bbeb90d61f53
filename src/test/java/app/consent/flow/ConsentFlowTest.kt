/*
 * Runs the consent start through BaseHostActivity with a scripted answer in place of the privacy
 * dialog, and checks what granting or refusing does to the host. A granted answer enables privacy
 * and leaves a fragment in host_container. A refused one is asked once and finishes the host. The
 * last two tests register listeners with ConsentRepository and check, first, the order of the
 * calls a logger receives and, second, the DEBUG lines that AlbumRouterService writes.
 */
package app.consent.flow

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import app.shell.BaseHostActivity
import com.simiheizsjd.android.R
import org.robolectric.RuntimeEnvironment
import app.album.service.impl.AlbumRouterService
import app.binding.rx.ConsentRepository
import app.binding.viewmodel.ConnectionState
import app.config.api.ConsentLogger
import app.core.consumer.callback.ConsentCallback
import app.privacy.ConsentGate
import app.privacy.DialogRequest
import app.privacy.PrivacyDialogRequest
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** The user's answer in the privacy dialog, which the tests give instead of a tap. */
    private class Answer(val granted: Boolean) : DialogRequest {
        // Counts requestConsent calls, so a test can tell that the dialog was asked exactly once.
        var asked = 0
        // Holds the last value passed to setPrivacyEnabled; it stays false if the flow never
        // enables privacy.
        var enabled = false
        override fun requestConsent(callback: ConsentCallback<Boolean>) {
            asked++
            callback.accept(granted)
        }
        override fun setPrivacyEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    /** The start's host screen, with a plain fragment in place of the one behind the launcher's hidden route. */
    class Host : BaseHostActivity() {
        override fun createFragment() = Fragment()
    }

    /**
     * Records initialize as "enter" and updateConsent as "leave", each with its flag, so a test
     * can assert both the order and the values.
     */
    private class RecordingLogger : ConsentLogger {
        val calls = mutableListOf<String>()
        override val tag = "test"
        override fun initialize(context: Context, state: ConnectionState?, enabled: Boolean) {
            calls += "enter $enabled"
        }
        override fun updateConsent(context: Context, state: ConnectionState?, enabled: Boolean) {
            calls += "leave $enabled"
        }
    }

    private fun runFlow(answer: DialogRequest): Host {
        // ConsentGate.delegate is set before the activity is built, so the start asks this answer
        // rather than showing a dialog.
        ConsentGate.delegate = answer
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Idling the main looper runs the posted steps of the flow, including the answer and its
        // effect on the host, before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun grantedConsentIsRecordedAndTheHostGoesOn() {
        val answer = Answer(true)
        val host = runFlow(answer)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.host_container) != null)
        assertTrue(answer.enabled)
        assertFalse(host.isFinishing)
    }

    @Test
    fun refusedConsentClosesTheHost() {
        val answer = Answer(false)
        val host = runFlow(answer)
        assertEquals(1, answer.asked)
        assertFalse(answer.enabled)
        assertTrue(host.isFinishing)
    }

    @Test
    fun consentIsRememberedAcrossASecondRequest() {
        val logger = RecordingLogger()
        // Registered while consent is off, which is why the logger's first call is initialize with
        // false.
        ConsentRepository.register(listOf(logger), app, false)
        val request = PrivacyDialogRequest()
        request.setPrivacyEnabled(true)
        var answer: Boolean? = null
        // The answer arrives synchronously, so it is already set when the next assertion runs, and
        // updateConsent has reported true by then.
        request.requestConsent(object : ConsentCallback<Boolean> {
            override fun accept(value: Boolean) {
                answer = value
            }
        })
        assertEquals(true, answer)
        assertEquals(listOf("enter false", "leave true"), logger.calls)
    }

    @Test
    fun albumRouterServiceLogsWhileConsentIsMissing() {
        val service = AlbumRouterService()
        ConsentRepository.register(listOf(service), app, false)
        // Switches consent on after the service was registered with it off; the assertion then
        // counts the DEBUG lines written during those two steps.
        ConsentRepository.setEnabled(app, true)
        // Only the entry without consent is logged (tag and text are hidden strings).
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogs().count { it.type == android.util.Log.DEBUG && it.tag == "" })
    }
}
