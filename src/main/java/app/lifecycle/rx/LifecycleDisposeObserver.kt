/*
 * Watches a lifecycle and calls dispose on the wrapped disposable when ON_DESTROY arrives; every
 * other event is ignored.
 */
package app.lifecycle.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposeObserver(val disposable: BaseLifecycleDisposable<*>) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposable.dispose()
        }
    }
}
