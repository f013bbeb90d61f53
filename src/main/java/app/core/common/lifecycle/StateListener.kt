package app.core.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Told of each lifecycle event, through [LifecycleObserverAdapter]. */
interface StateListener {
    fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event)
}
