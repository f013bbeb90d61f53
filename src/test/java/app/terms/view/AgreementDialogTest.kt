package app.terms.view

import android.app.Application
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.binding2.FragmentLayoutBinding
import app.binding.vdp.RouteNavigator
import app.sdk.AppInfoCacheProvider
import app.cache.timed.TimedCache
import com.simiheizsjd.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AgreementDialogTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** The dialog attached to a created screen, with the binding that the rx mapper would give it. */
    private fun attached(): AgreementFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val fragment = AgreementFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        fragment.binding = FragmentLayoutBinding(null, LayoutInflater.from(activity).inflate(R.layout.rx, null))
        return fragment
    }

    @Test
    fun showingTheDialogStopsAtTheHiddenLayoutTag() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val error = assertThrows(IllegalArgumentException::class.java) {
            AgreementFragment().showNow(activity.supportFragmentManager, "")
        }
        assertEquals("layout/rx_0", error.message)
    }

    @Test
    fun linkedTextColoursBothLinksAndOpensTheirDocuments() {
        val fragment = attached()
        val text = fragment.buildLinkedText(app, "Read the Terms and the Policy", "Terms", "Policy")
        assertEquals(2, text.getSpans(0, text.length, ForegroundColorSpan::class.java).size)
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf(9, 23), links.map { text.getSpanStart(it) }.sorted())
        // A text without both links stays plain.
        val plain: SpannableString = fragment.buildLinkedText(app, "Read the Terms", "Terms", "Policy")
        assertEquals(0, plain.getSpans(0, plain.length, Any::class.java).size)
    }

    @Test
    fun showDocumentHandsEachDocumentToTheRouteNavigator() {
        val provider = AppInfoCacheProvider()
        for ((type, key) in listOf(0 to provider.platformId, 1 to provider.channelName)) {
            AgreementFragment.showDocument(attached(), type)
            // The cache key and the web page's route are hidden strings.
            assertEquals(RouteNavigator.RouteKey(key), TimedCache.instance!!.take(RouteNavigator.cacheKey))
        }
    }

    @Test
    fun showDocumentOfAnUnknownTypeShowsAMessage() {
        AgreementFragment.showDocument(attached(), 2)
        assertEquals(app.getString(R.string.pgd), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tickingTheCheckBoxSelectsItAndCloses() {
        val fragment = attached()
        CheckToggleListener(fragment).invoke(fragment.binding.iconImage)
        assertTrue(fragment.binding.iconImage.isSelected)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.isAdded)
    }

    @Test
    fun firstRefusalShowsTheFullTextAndTheSecondCloses() {
        val fragment = attached()
        val listener = VisibilityToggleListener(fragment, "Full Terms and Policy", "Terms", "Policy")
        listener.invoke(fragment.binding.titleText)
        assertEquals(View.VISIBLE, fragment.binding.actionText.visibility)
        assertEquals(View.GONE, fragment.binding.contentLayout.visibility)
        assertEquals("Full Terms and Policy", fragment.binding.timeText.text.toString())
        assertTrue(fragment.binding.timeText.movementMethod is LinkMovementMethod)
        assertTrue(fragment.isAdded)
        listener.invoke(fragment.binding.titleText)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.isAdded)
    }
}
