// Stand-in for RxBinding's view-click observable (its class is not public in the served library):
// emits once for each click on the view until the subscription is disposed.
package app.ui.rx.clicks

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class ViewClickObservable(private val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        val subscription = object : MainThreadDisposable() {
            override fun onDispose() = view.setOnClickListener(null)
        }
        observer.onSubscribe(subscription)
        view.setOnClickListener { if (!subscription.isDisposed) observer.onNext(Unit) }
    }
}
