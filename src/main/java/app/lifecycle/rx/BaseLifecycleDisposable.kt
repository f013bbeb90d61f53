/*
 * Bridges an Rx subscription to a disposable that a lifecycle can end. SubscriptionSource stores
 * the disposable it hands to each subscriber. The outer dispose() then completes that subscriber
 * and disposes it. isDisposed reports true while no subscription or disposable is attached.
 */
package app.lifecycle.rx

import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseLifecycleDisposable<R : Any> : Disposable, LifecycleObserver {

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

    inner class SubscriptionSource : Observable<R>() {
        var disposable: SubscriptionDisposable? = null

        override fun subscribeActual(observer: Observer<in R>) {
            // Each new subscriber replaces the stored disposable, so the outer dispose() reaches
            // only the most recent observer.
            observer.onSubscribe(SubscriptionDisposable(observer).also { disposable = it })
        }

        inner class SubscriptionDisposable(val observer: Observer<in R>) :
            MainThreadDisposable() {
            /**
             * Keeps onComplete to a single delivery even if dispose runs twice or on two threads.
             */
            val disposed: AtomicBoolean = AtomicBoolean()

            override fun onDispose() {

            }
        }
    }
}
