/*
 * Shows a system alert with the target as its title and the payload as its message, and reports
 * the answer with an empty text.
 */
package app.feature.component.consent.dialog

import android.app.AlertDialog
import app.feature.component.consent.dialog.host.ActivityConsentHost
import app.feature.component.consent.dialog.host.ConsentHost
import app.route.handler.CallbackAdapter
import app.ui.util.ActivityTracker
import com.didi.drouter.annotation.Service

/** Asks over the host's screen (else the current one) whether [target] may have [payload]: OK answers 200, Cancel or back 403. */
@Service(function = [ConsentDialog::class])
class ConsentAlertDialog : ConsentDialog {
    override fun show(target: String, payload: String, host: ConsentHost?, extra: Any?, callback: CallbackAdapter) {
        // Only an ActivityConsentHost supplies its activity. For any other host, or for null, the
        // dialog uses the current activity, and the !! throws if there is none.
        AlertDialog.Builder((host as? ActivityConsentHost)?.activity ?: ActivityTracker.currentActivity!!)
            .setTitle(target)
            .setMessage(payload)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback.onResult(200, "") }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onResult(403, "") }
            .setOnCancelListener { callback.onResult(403, "") }
            .show()
    }
}
