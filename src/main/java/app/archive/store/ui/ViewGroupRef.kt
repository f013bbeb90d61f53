package app.archive.store.ui

import android.view.ViewGroup
import java.lang.ref.WeakReference

class ViewGroupRef(group: ViewGroup) : ArchiveItem {

    init {
        WeakReference(group)
    }
}
