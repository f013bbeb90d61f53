/*
 * Handles a request for storage access for PrivacyContentFragment; only index 1 acts, and other
 * indices do nothing. On Android 11 and later it checks all-files access and either reports
 * success to a ResultConsumer or launches an intent through the fragment's permissionLauncher.
 * Earlier versions request runtime permissions through RxPermissions and map the outcome to a
 * PermissionResult, which PermissionResultConsumer passes to that same consumer.
 */
package app.cache.clear

import android.content.Intent
import android.os.Build
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.util.permission.model.PermissionResult
import com.a.c.uLdpTr
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Arrays

// 请求外部存储访问权
class RequestStorageAccess(val fragment: PrivacyContentFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        when (index) {
            1 -> fragment.run {
                val callback = ResultConsumer(fragment)
                // Build.VERSION_CODES.R is Android 11, the first level where
                // Environment.isExternalStorageManager exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // noinspection NewApi
                    if (Environment.isExternalStorageManager()) {
                        callback.accept(true)
                    } else {
                        // Access is missing, so the launcher takes over and its outcome arrives
                        // later, outside this method.
                        permissionLauncher.launch(Intent(uLdpTr.o0oOoOOo(byteArrayOf(), 177)))
                    }
                } else {
                    // Android 11 以下按运行时权限申请
                    val permissions = arrayOf<String>()
                    // Typed as Any so the when below can test it against both FragmentActivity and
                    // Fragment.
                    val context: Any = requireContext()
                    val requested = Arrays.copyOf(permissions, 2)
                    val consumer = PermissionResultConsumer(callback)
                    // An error from the permission stream counts as DENIED, the same as a refusal.
                    when (context) {
                        is FragmentActivity -> RxPermissions(context).request(*requested).subscribe(
                            { granted -> consumer.accept(if (granted) PermissionResult.GRANTED else PermissionResult.DENIED) },
                            { consumer.accept(PermissionResult.DENIED) },
                        )
                        is Fragment -> RxPermissions(context).request(*requested).subscribe(
                            { granted -> consumer.accept(if (granted) PermissionResult.GRANTED else PermissionResult.DENIED) },
                            { consumer.accept(PermissionResult.DENIED) },
                        )
                        // 既非 Activity 也非 Fragment 时无法申请
                        else -> consumer.accept(PermissionResult.DENIED)
                    }
                }
            }
        }
    }
}
