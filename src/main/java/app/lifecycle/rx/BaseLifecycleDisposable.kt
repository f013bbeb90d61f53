package app.lifecycle.rx

import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.atomic.AtomicBoolean
import oOoo0oo0.o0oOoOOo.o0oOoOOo.o0O0oo.oOOO0oo
import oOoo0oo0.o0oOoOOo.o0oOoOOo.o0O0oo.oOoo0oo0_2

abstract class BaseLifecycleDisposable<R : Any> : oOoo0oo0.o0oOoOOo.o0oOoOOo.ooO0o0Oo.o0O0oo, LifecycleObserver {

    var subscription: SubscriptionSource? = null

    override fun dispose() {
        subscription?.disposable?.let {
            // Completes the subscriber only once before disposing.
            if (!it.isDisposed && it.disposed.compareAndSet(false, true)) {
                it.observer.onComplete()
            }
            it.dispose()
        }
    }

    override fun isDisposed(): Boolean {
        return subscription?.disposable?.isDisposed ?: true
    }

    abstract val value: R

    inner class SubscriptionSource : oOOO0oo<R>() {
        var disposable: SubscriptionDisposable? = null

        override fun o0ooo00o(observer: oOoo0oo0_2<in R>) {
            observer.onSubscribe(SubscriptionDisposable(observer).also { disposable = it })
        }

        inner class SubscriptionDisposable(val observer: oOoo0oo0_2<in R>) :
            oOoo0oo0.o0oOoOOo.o0oOoOOo.o0oOoOOo.o0O0oo() {
            val disposed: AtomicBoolean = AtomicBoolean()

            override fun o0oOoOOo() {

            }
        }
    }
}
