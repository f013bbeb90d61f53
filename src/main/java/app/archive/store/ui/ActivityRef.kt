/*
 * Lets an Activity be passed where an ArchiveItem is expected.
 */
package app.archive.store.ui

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityRef(activity: Activity) : ArchiveItem {

    init {
        WeakReference(activity)
    }
}
