package app.consent.flow

import app.core.consumer.callback.ConsentCallback
import oOoo0oo0.o0oOoOOo.o0oOoOOo.oOo000O0.oo00O00o

class IntegerToBooleanConsumer(private val target: ConsentCallback<Boolean>) : oo00O00o<Any> {

    override fun accept(message: Any) {
        target.accept((message as Int?) == 1)
    }
}
