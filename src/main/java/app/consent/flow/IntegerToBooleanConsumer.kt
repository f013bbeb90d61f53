/*
 * Adapts an RxJava Consumer to a ConsentCallback, passing true only when the message is the Int 1.
 */
package app.consent.flow

import app.core.consumer.callback.ConsentCallback
import io.reactivex.rxjava3.functions.Consumer

class IntegerToBooleanConsumer(private val target: ConsentCallback<Boolean>) : Consumer<Any> {

    override fun accept(message: Any) {
        // A non-Int message throws ClassCastException.
        target.accept((message as Int?) == 1)
    }
}
