package app.pwd.desc.ui

import android.view.View
import app.codec.base64.Base64Decoder
import app.ui.view.saveStringPref

class CloseActivityLambda(private val fragment: PasswordDescFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.context.saveStringPref(Base64Decoder.decode(ByteArray(0), 142))
        fragment.requireActivity().finish()
    }
}
