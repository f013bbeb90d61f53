/*
 * Implements ActivityStateProvider as a DRouter service. Initialization forwards to logEvent and
 * consent updates forward to logFailure. Only the context and enabled flag are passed on in both
 * cases. The tag and the resolved string pair are produced by decoding on each call.
 */
package app.album.service.impl

import android.content.Context
import com.strings.crypt.StringDecryptor
import com.didi.drouter.annotation.Service
import app.codec.base64.Base64Decoder
import app.config.api.ActivityStateProvider
import app.config.api.response.StringPair
import app.binding.viewmodel.ConnectionState

@Service(function = [ActivityStateProvider::class], cache = 2, priority = 1)
class AlbumRouterService : ActivityStateProvider {
    override fun initialize(context: Context, state: ConnectionState?, enabled: Boolean) {
        // The state argument is not used here or in updateConsent.
        logEvent(context, enabled)
    }

    override val tag: String
        get() = Base64Decoder.decode(byteArrayOf(), 34)

    override fun updateConsent(context: Context, state: ConnectionState?, enabled: Boolean) {
        logFailure(context, enabled)
    }

    override fun resolveState(): StringPair {
        // Builds a new pair on each call from one Base64 decode and one decryption.
        return StringPair(
            Base64Decoder.decode(byteArrayOf(), 71),
            StringDecryptor.decrypt(byteArrayOf(), 84)
        )
    }
}
