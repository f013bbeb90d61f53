/*
 * Runs a two-step flow on the agreement dialog. The first tap, while actionText is hidden, logs a
 * trace and an event, replaces contentLayout with actionText and fills timeText with the linked
 * text built by AgreementFragment. A second tap, once actionText is visible, dismisses the dialog
 * with result 0 and logs one more event.
 */
package app.terms.view

import android.text.method.LinkMovementMethod
import android.view.View
import app.codec.base64.Base64Decoder
import app.config.defaults.ConsentEvents
import com.a.c.uLdpTr

class VisibilityToggleListener(
    private val fragment: AgreementFragment,
    private val fullText: String,
    private val firstLink: String,
    private val secondLink: String
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (fragment.binding.actionText.visibility == View.VISIBLE) {
            // The result is sent before the event map is built, so the dispatch runs only after
            // sendResultAndDismiss returns.
            fragment.sendResultAndDismiss(0)
            val eventParams = ConsentEvents.INSTANCE.buildDefaults()
            eventParams.put(uLdpTr.o0oOoOOo(ByteArray(0), 35), uLdpTr.o0oOoOOo(ByteArray(0), 117))
            eventParams.put(uLdpTr.o0oOoOOo(ByteArray(0), 50), Base64Decoder.decode(ByteArray(0), 14))
            ConsentEvents.INSTANCE.dispatchEvent(ConsentEvents.INSTANCE.name, eventParams)
        } else {
            // The trace and the event each use their own fresh defaults map with two pairs added.
            val traceParams = ConsentEvents.INSTANCE.buildDefaults()
            traceParams.put(uLdpTr.o0oOoOOo(ByteArray(0), 178), uLdpTr.o0oOoOOo(ByteArray(0), 226))
            traceParams.put(uLdpTr.o0oOoOOo(ByteArray(0), 236), Base64Decoder.decode(ByteArray(0), 253))
            ConsentEvents.INSTANCE.dispatchTrace(ConsentEvents.INSTANCE.name, traceParams)
            val eventParams = ConsentEvents.INSTANCE.buildDefaults()
            eventParams.put(Base64Decoder.decode(ByteArray(0), 216), Base64Decoder.decode(ByteArray(0), 23))
            eventParams.put(uLdpTr.o0oOoOOo(ByteArray(0), 193), uLdpTr.o0oOoOOo(ByteArray(0), 148))
            ConsentEvents.INSTANCE.dispatchEvent(ConsentEvents.INSTANCE.name, eventParams)
            fragment.binding.actionText.visibility = View.VISIBLE
            fragment.binding.contentLayout.visibility = View.GONE
            val context = fragment.binding.actionText.context
            val result = fragment.buildLinkedText(context, fullText, firstLink, secondLink)
            // Without LinkMovementMethod, taps would not reach the ClickableSpans in the result,
            // and the links would not respond.
            fragment.binding.timeText.movementMethod = LinkMovementMethod.getInstance()
            fragment.binding.timeText.text = result
        }
    }
}
