/*
 * Asks for the gallery permissions straight away, without first showing the rationale held in the
 * options.
 */
package app.permission.ui

import android.app.Activity
import app.permission.request.PermissionCallback
import app.permission.request.RequestBuilder

// Goes straight to the system's permission page.
class PagePermissionRequest(activity: Activity, val options: RequestBuilder.Options) : PermissionRequest(activity) {
    override fun start(callback: PermissionCallback) {
        requestPermissions(callback)
    }
}
