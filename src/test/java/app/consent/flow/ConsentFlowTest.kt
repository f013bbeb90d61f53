package app.consent.flow

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.album.service.impl.AlbumRouterService
import app.binding.rx.ConsentRepository
import app.binding.viewmodel.ConnectionState
import app.config.api.ConsentLogger
import app.context.AppContextHolder
import app.core.consumer.callback.ConsentCallback
import app.privacy.ConsentGate
import app.privacy.DialogRequest
import app.privacy.PrivacyDialogRequest
import app.ui.util.ActivityTracker
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
        var asked = 0
        var enabled = false
        override fun requestConsent(callback: ConsentCallback<Boolean>) {
            asked++
            callback.accept(granted)
        }
        override fun setPrivacyEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }

    private class Host : FragmentHostController.FragmentHost {
        var ready = false
        override fun onReady() {
            ready = true
        }
        override fun setCurrentItem(index: Int) {}
    }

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

    @Before
    fun setUp() {
        AppContextHolder.application = app
        app.registerActivityLifecycleCallbacks(ActivityTracker)
    }

    private fun runFlow(answer: DialogRequest): Pair<FragmentActivity, FragmentHostController> {
        ConsentGate.delegate = answer
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = FragmentHostController(activity, Host())
        controller.start()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to controller
    }

    @Test
    fun grantedConsentIsRecordedAndTheHostGoesOn() {
        val answer = Answer(true)
        val (activity, controller) = runFlow(answer)
        assertTrue((controller.fragmentHost as Host).ready)
        assertTrue(answer.enabled)
        assertTrue(controller.granted.element)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun refusedConsentClosesTheHost() {
        val answer = Answer(false)
        val (activity, controller) = runFlow(answer)
        assertEquals(1, answer.asked)
        assertFalse(answer.enabled)
        assertFalse(controller.granted.element)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun consentIsRememberedAcrossASecondRequest() {
        val logger = RecordingLogger()
        ConsentRepository.register(listOf(logger), app, false)
        val request = PrivacyDialogRequest()
        request.setPrivacyEnabled(true)
        var answer: Boolean? = null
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
        ConsentRepository.setEnabled(app, true)
        // Only the entry without consent is logged (tag and text are hidden strings).
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogs().count { it.type == android.util.Log.DEBUG && it.tag == "" })
    }
}
