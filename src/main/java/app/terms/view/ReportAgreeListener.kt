/*
 * Records an event and closes the dialog. Two decoded key-value pairs are added to a fresh
 * ConsentEvents defaults map and dispatched under ConsentEvents' name, and then result 1 is sent.
 */
package app.terms.view

import android.view.View
import app.codec.base64.Base64Decoder
import app.config.defaults.ConsentEvents
import com.a.c.uLdpTr

class ReportAgreeListener(
    private val fragment: AgreementFragment
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val params = ConsentEvents.INSTANCE.buildDefaults()
        params.put(uLdpTr.o0oOoOOo(ByteArray(0), 183), uLdpTr.o0oOoOOo(ByteArray(0), 80))
        params.put(Base64Decoder.decode(ByteArray(0), 180), Base64Decoder.decode(ByteArray(0), 129))
        ConsentEvents.INSTANCE.dispatchEvent(ConsentEvents.INSTANCE.name, params)
        fragment.sendResultAndDismiss(1)
    }
}
