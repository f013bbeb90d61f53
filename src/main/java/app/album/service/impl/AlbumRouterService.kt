package app.album.service.impl

import android.content.Context
import com.strings.crypt.StringDecryptor
import com.didi.drouter.annotation.Service
import app.codec.base64.Base64Decoder
import app.config.api.ActivityStateProvider
import app.config.api.ConsentLogger
import app.config.api.response.StringPair
import app.binding.viewmodel.ConnectionState

@Service(function = [ActivityStateProvider::class], cache = 2, priority = 1)
class AlbumRouterService : ActivityStateProvider {
    override fun onEnter(context: Context, state: ConnectionState?, enabled: Boolean) {
        ConsentLogger.logEnter(this, context, enabled)
    }

    override val tag: String
        get() = Base64Decoder.decode(byteArrayOf(), 34)

    override fun onLeave(context: Context, state: ConnectionState?, enabled: Boolean) {
        ConsentLogger.logLeave(this, context, enabled)
    }

    override fun createStringPair(): StringPair {
        return StringPair(
            Base64Decoder.decode(byteArrayOf(), 71),
            StringDecryptor.decrypt(byteArrayOf(), 84)
        )
    }
}
