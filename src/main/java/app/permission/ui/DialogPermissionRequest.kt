package app.permission.ui

import android.app.Activity
import android.app.AlertDialog
import app.permission.request.PermissionCallback
import app.permission.request.RequestBuilder

// Tells why the permission is needed in a dialog first; asks for it when the user agrees.
class DialogPermissionRequest(activity: Activity, val options: RequestBuilder.Options) : PermissionRequest(activity) {
    override fun start(callback: PermissionCallback) {
        AlertDialog.Builder(activity)
            .setMessage(options.rationale)
            .setPositiveButton(android.R.string.ok) { _, _ -> requestPermissions(callback) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onResult(false) }
            .setCancelable(false)
            .show()
    }
}
