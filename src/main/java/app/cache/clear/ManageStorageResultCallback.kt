/*
 * Ignores the result code and rechecks all-files access directly; only when it is granted does the
 * fragment cache its current page.
 */
package app.cache.clear

import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// 外部存储管理权授权结果回调
class ManageStorageResultCallback(val fragment: PrivacyContentFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // noinspection NewApi
        if (Environment.isExternalStorageManager()) fragment.cacheCurrentPage()
    }
}
