/*
 * Shows a dialog whose text carries two tappable links, each opening a document through a route
 * key. buildLinkedText finds both link phrases in the content, tints them and attaches click spans
 * that call showDocument. The left link routes by the provider's channelName and the right link by
 * its platformId. The listener classes in this package drive the dialog through its binding and
 * sendResultAndDismiss.
 */
package app.terms.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.vdp.RouteNavigator
import app.databinding.callback.showToast
import app.sdk.CacheProvider
import app.ui.binding2.BaseLayoutBinding
import app.ui.dialog.BindingDialogFragment
import app.service.core.loader.ServiceLoaderUtil
import com.simiheizsjd.android.R

class AgreementFragment : BindingDialogFragment<BaseLayoutBinding>(R.layout.rx) {

    companion object {

        /**
         * Opens the document behind a link: 0 and 1 select the two documents,
         * any other type only shows a message.
         */
        @JvmStatic
        fun showDocument(fragment: AgreementFragment, type: Int) {
            // The type picks which CacheProvider field becomes the route key. A missing provider
            // or a null field yields an empty key, and that key is still navigated to.
            when (type) {
                0 -> {
                    val activity = fragment.requireActivity()
                    val key = ServiceLoaderUtil.load(
                        CacheProvider::class.java
                    ).get()?.platformId ?: ""
                    RouteNavigator.cacheAndNavigate(activity, RouteNavigator.RouteKey(key))
                }

                1 -> {
                    val activity = fragment.requireActivity()
                    val key = ServiceLoaderUtil.load(
                        CacheProvider::class.java
                    ).get()?.channelName ?: ""
                    RouteNavigator.cacheAndNavigate(activity, RouteNavigator.RouteKey(key))
                }

                else -> {
                    showToast(fragment.getString(R.string.pgd))
                }
            }
        }
    }

    /**
     * Colours both link texts and makes them clickable; returns the plain text
     * when either link is not found in [content].
     */
    fun buildLinkedText(
        context: Context,
        content: String,
        leftLink: String,
        rightLink: String
    ): SpannableString {
        val spannableString: SpannableString
        val keywords = arrayOf(leftLink, rightLink)
        // Only the first occurrence of each link is found. An empty link matches at index 0 and
        // gives a zero-length span.
        val textKeywordIndex1 = content.indexOf(leftLink)
        val textKeywordIndex2 = content.indexOf(rightLink)
        if (textKeywordIndex1 == -1 || textKeywordIndex2 == -1) {
            return SpannableString(content)
        }

        val primaryColorValue = ContextCompat.getColor(context, R.color.yto)

        spannableString = SpannableString(content)

        // A colour value of 0 skips the tint spans, but the clickable spans below are still
        // attached.
        if (primaryColorValue != 0) {
            // Each tint runs from start to start plus the link length. For example, content "Read
            // A and B" with left link "A" is tinted from index 5 up to 6.
            for (keyword in keywords) {
                val start = content.indexOf(keyword)
                if (start < 0) {
                    break
                }
                spannableString.setSpan(
                    ForegroundColorSpan(primaryColorValue),
                    start,
                    start + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The left link opens type 1 and the right link opens type 0, so the document types run in
        // the opposite order to the parameters.
        val clickableSpan1 = object : ClickableSpan() {

            override fun onClick(widget: View) {
                showDocument(this@AgreementFragment, 1)
            }

            // This override does not call super, so only the colour is set and the link is drawn
            // without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.yto)
            }
        }

        spannableString.setSpan(clickableSpan1, textKeywordIndex1, textKeywordIndex1 + leftLink.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val clickableSpan2 = object : ClickableSpan() {

            override fun onClick(widget: View) {
                showDocument(this@AgreementFragment, 0)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.yto)
            }
        }

        // VisibilityToggleListener sets LinkMovementMethod on the view that shows this text, which
        // is what lets these spans receive taps.
        spannableString.setSpan(clickableSpan2, textKeywordIndex2, textKeywordIndex2 + rightLink.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
