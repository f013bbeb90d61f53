package app.feature.component.consent.dialog

import app.feature.component.consent.dialog.host.ConsentHost
import app.route.handler.CallbackAdapter

/** The service that asks the user's consent before [target] gets [payload]; it reports through [callback]. */
interface ConsentDialog {
    fun show(target: String, payload: String, host: ConsentHost?, extra: Any?, callback: CallbackAdapter)
}
