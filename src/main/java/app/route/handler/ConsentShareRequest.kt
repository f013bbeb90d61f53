/*
 * Implements ShareRequest by handing each share to a ConsentDialog service that it looks up lazily
 * once. share picks a consent host from the kind of settings marker given and logs the callback's
 * hash. It then shows the dialog with a CallbackAdapter, so the dialog's result reaches the
 * caller. Without a dialog it answers the callback at once with code 404. The four getters decode
 * their byte arrays again on every call.
 */
package app.route.handler

import app.context.AppContextHolder
import app.core.globals.LogUtil
import app.activity.host.ActionMarker
import app.activity.host.ActivityHolder
import app.activity.host.DefaultSettings
import app.activity.host.ResultCallback
import app.activity.host.SettingsMarker
import app.activity.host.ShareRequest
import app.feature.component.consent.dialog.ConsentDialog
import app.feature.component.consent.dialog.host.ActivityConsentHost
import app.feature.component.consent.dialog.host.ConsentHost
import app.feature.component.consent.dialog.host.DefaultConsentHost
import app.util.codec.bytes.core.ByteDecoder
import app.text.util.TextHelper
import com.didi.drouter.annotation.Service
import com.strings.codec.StringCodec

@Service(function = [ShareRequest::class], cache = 2)
class ConsentShareRequest : ShareRequest {

    private val instance: ConsentDialog?
            by lazy {
                val request = TextHelper.resolveService(byteArrayOf(), 249, "", ConsentDialog::class.java)
                // an alias is only set when one is given
                if ("".isNotEmpty()) {
                    request.alias = ""
                }
                request.get() as ConsentDialog?
            }

    override fun getTitle() = StringCodec.decode(byteArrayOf(), 0x7E)
    override fun getSubtitle() = StringCodec.decode(byteArrayOf(), 0xe7)
    override fun getUrl() = ByteDecoder.decode(byteArrayOf(), 0xa7)
    override fun getPath() = ByteDecoder.decode(byteArrayOf(), 0x0)

    override fun share(
        target: String,
        payload: String,
        host: SettingsMarker?,
        action: ActionMarker?,
        callback: ResultCallback
    ) {
        if (instance != null) {
            // An ActivityHolder gives a host on its activity, and DefaultSettings gives one on the
            // application context. Any other marker, null included, gives no host.
            instance?.let { dialog ->
                val consentHost: ConsentHost? = when (host) {
                    is ActivityHolder -> ActivityConsentHost(host.activity)
                    is DefaultSettings -> DefaultConsentHost(AppContextHolder.context)
                    else -> null
                }
                LogUtil.debug(StringCodec.decode(byteArrayOf(), 0x41) + callback.hashCode())
                // The dialog gets null as its fourth argument; CallbackAdapter passes its code and
                // message to callback unchanged.
                dialog.show(target, payload, consentHost, null, CallbackAdapter(callback))
            }
        } else {
            // With no ConsentDialog service the caller still gets one answer, code 404, rather
            // than no reply.
            callback.onResult(404, StringCodec.decode(byteArrayOf(), 39))
        }
    }
}
