/*
 * Subclasses decide when to ask in start. requestPermissions picks the permission set for the
 * running Android version and reports one boolean to the callback.
 */
package app.permission.ui

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.permission.request.PermissionCallback
import com.tbruyelle.rxpermissions3.RxPermissions

// Asks for the permissions that reading the gallery needs and tells the callback the answer.
abstract class PermissionRequest(val activity: Activity) {

    abstract fun start(callback: PermissionCallback)

    protected fun requestPermissions(callback: PermissionCallback) {
        // From Android 13 on, images and videos need separate permissions; older versions use the
        // single storage permission.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // An error from the request is reported as a refusal.
        RxPermissions(activity as FragmentActivity).request(*permissions)
            .subscribe({ callback.onResult(it) }, { callback.onResult(false) })
    }
}
