package oOooOOO0.o0oOoOOo.o0oOoOOo.o0oOoOOo

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.lang.reflect.Type

/**
 * Stand-in for a renamed library class: Retrofit's call adapter factory for RxJava 3 types, under the name the
 * app calls. It hands the work on to the served `RxJava3CallAdapterFactory` (on [scheduler] when one is given).
 */
class o00Oo000(scheduler: Scheduler?, isAsync: Boolean) : CallAdapter.Factory() {

    private val factory = when {
        scheduler != null -> RxJava3CallAdapterFactory.createWithScheduler(scheduler)
        isAsync -> RxJava3CallAdapterFactory.create()
        else -> RxJava3CallAdapterFactory.createSynchronous()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        factory.get(returnType, annotations, retrofit)
}
