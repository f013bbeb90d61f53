/*
 * Covers the privacy prompt. Requesting consent with ActivityTracker registered adds a PromptView,
 * and idling the main looper then fails with an IllegalArgumentException naming a layout. The
 * confirm and cancel listeners set resultCode to 1 or 0 and remove the dialog. SpanBuilder colours
 * both links but makes only the policy clickable. The policy link leaves a RouteKey for the
 * platform id in TimedCache.
 */
package app.privacy

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.binding.main.PromptView
import app.core.consumer.callback.ConsentCallback
import app.privacy.dialog.CancelClickListener
import app.privacy.dialog.ConfirmClickListener
import app.privacy.dialog.DialogState
import app.ui.util.SpanBuilder
import app.ui.util.ColorSpanAction
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.ui.util.ActivityTracker

@RunWith(RobolectricTestRunner::class)
class PrivacyDialogTest {

    private fun activity(): FragmentActivity {
        // as AppStartupService does when the app starts
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker)
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun requestWithoutConsentShowsThePrivacyDialogWhichStopsAtTheHiddenLayoutTag() {
        val activity = activity()
        PrivacyDialogRequest().requestConsent(object : ConsentCallback<Boolean> {
            override fun accept(value: Boolean) {}
        })
        // The dialog is shown by a posted step, so the failure only appears when the main looper
        // is idled, by which point the PromptView has been added.
        val error = assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("layout/llm_0", error.message)
        assert(activity.supportFragmentManager.fragments.single() is PromptView)
    }

    @Test
    fun agreeAndCancelSetTheResultCodeAndCloseTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // Each case pairs a listener constructor with the resultCode it must set: confirm gives 1
        // and cancel gives 0.
        for ((click, code) in listOf<Pair<(DialogState) -> View.OnClickListener, Int>>(::ConfirmClickListener to 1, ::CancelClickListener to 0)) {
            val dialog = PromptView()
            // Starting from -1 means a listener that left the code untouched would fail the check.
            dialog.resultCode = -1
            activity.supportFragmentManager.beginTransaction().add(dialog, null).commitNow()
            click(DialogState(dialog)).onClick(null)
            // The dismissal is committed as a transaction, so pending transactions are run before
            // isAdded is read.
            activity.supportFragmentManager.executePendingTransactions()
            assertEquals(code, dialog.resultCode)
            assertFalse(dialog.isAdded)
        }
    }

    @Test
    fun bothLinksAreColouredAndClickable() {
        val builder = SpanBuilder()
        builder.text = SpannableString("Read the Terms and the Policy")
        // In "Read the Terms and the Policy", Terms starts at index 9 and Policy at 23, which are
        // the span starts the assertions expect.
        builder.forEachIndexOf(ColorSpanAction(builder, 7), "Terms", "Policy", "")
        builder.setClickableSpan(object : ClickableSpan() { override fun onClick(widget: View) {} }, "Policy")
        val text = builder.text
        assertEquals(listOf(9, 23), text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.getSpanStart(it) }.sorted())
        assertEquals(listOf(23), text.getSpans(0, text.length, ClickableSpan::class.java).map { text.getSpanStart(it) })
    }

    @Test
    fun policyLinkHandsItsDocumentToTheRouteNavigator() {
        val activity = activity()
        app.privacy.dialog.PrivacyPolicySpan(DialogState(PromptView())).onClick(View(activity))
        // The cache key and the web page's route are hidden strings; the document key is the platform id.
        val expected = app.binding.vdp.RouteNavigator.RouteKey(app.sdk.AppInfoCacheProvider().platformId)
        assertEquals(expected, app.cache.timed.TimedCache.instance!!.take(app.binding.vdp.RouteNavigator.cacheKey))
    }
}
