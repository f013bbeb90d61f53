/*
 * Receives a finished request, logs its id, path and timeout, then writes the result's fragment
 * into the shared Ref holder so the code that created this callback can read it.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.core.globals.LogUtil
import app.request.manager.RequestCallback
import app.request.manager.RequestResult
import com.strings.cipher.StringCipher
import kotlin.jvm.internal.Ref

class FragmentLoadCallback(
    val id: Any,
    val path: String,
    val holder: Ref.ObjectRef<Fragment>
) : RequestCallback {

    override fun onRequestFinished(result: RequestResult) {
        LogUtil.debug(
            StringCipher.decrypt(byteArrayOf(), 87),
            StringCipher.decrypt(byteArrayOf(), 136) + id +
                Base64Decoder.decode(byteArrayOf(), 8) + path +
                Base64Decoder.decode(byteArrayOf(), 64) + result.timeoutMillis
        )
        // Overwrites any earlier value; the holder stays null if this is never called.
        holder.element = result.fragment
    }
}
