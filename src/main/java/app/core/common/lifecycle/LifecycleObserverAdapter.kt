/*
 * Wraps a StateListener as a LifecycleEventObserver and passes each event straight through.
 * Equality and hash follow the delegate, so two adapters around the same listener count as the
 * same observer.
 */
package app.core.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.codec.base64.Base64Decoder

class LifecycleObserverAdapter(
    @JvmField val delegate: StateListener,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        delegate.onStateChanged(source, event)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LifecycleObserverAdapter) return false

        if (delegate != other.delegate) return false

        return true
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return Base64Decoder.decode(byteArrayOf(), 3) + delegate + ")"
    }
}
