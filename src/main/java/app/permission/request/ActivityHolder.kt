package app.permission.request

import android.app.Activity
import java.lang.ref.WeakReference

// Holds the activity that asks for a permission without keeping it alive.
class ActivityHolder(activity: Activity) {
    val activityRef = WeakReference(activity)
}
