/*
 * A Disposable whose state follows a LifecycleOwner: it becomes disposed on ON_DESTROY and is
 * re-armed on ON_CREATE. The atomic flag is the source of truth, and each change is copied into an
 * ObservableBoolean that bindings can watch, only after a successful compare-and-set.
 */
package app.core.common.lifecycle

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

class LifecycleDisposable(owner: LifecycleOwner) : Disposable {

    @JvmField
    val disposed = AtomicBoolean(false)

    @JvmField
    val disposedState = ObservableBoolean(false)

    /**
     * Because registration happens in the constructor, a LifecycleRegistry replays the events the
     * owner has already passed, so ON_CREATE can arrive at once.
     */
    init {
        owner.lifecycle.addObserver(
            LifecycleObserverAdapter(
                LifecycleStateListener(),
            )
        )
    }

    override fun dispose() {
        // The compare-and-set lets repeated or concurrent dispose calls update disposedState only
        // once.
        if (disposed.compareAndSet(false, true)) {
            disposedState.set(true)
        }
    }

    override fun isDisposed(): Boolean {
        return disposed.get()
    }

    // Re-arms the disposable on create and disposes it on destroy.
    inner class LifecycleStateListener : StateListener {

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    if (isDisposed()) {
                        // Re-checking with compare-and-set skips the reset if another thread
                        // already changed the flag after isDisposed returned.
                        if (disposed.compareAndSet(true, false)) {
                            disposedState.set(false)
                        }
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    if (!isDisposed()) {
                        dispose()
                    }
                }
                else -> {}
            }
        }
    }
}
