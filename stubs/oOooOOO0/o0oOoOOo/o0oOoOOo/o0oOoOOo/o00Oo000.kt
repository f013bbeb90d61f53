package oOooOOO0.o0oOoOOo.o0oOoOOo.o0oOoOOo

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Stand-in for a renamed library class: Retrofit's call adapter for RxJava 3 types (Observable, Single, Maybe,
 * Flowable, Completable). Each subscription runs the call on [scheduler] and emits the body, or an HttpException.
 */
class o00Oo000(private val scheduler: Scheduler?, private val isAsync: Boolean) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        if (raw != Observable::class.java && raw != Single::class.java && raw != Maybe::class.java &&
            raw != Flowable::class.java && raw != Completable::class.java) return null
        val responseType = if (raw == Completable::class.java) Void::class.java
            else getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Any {
                var source = Observable.fromCallable {
                    val response = call.clone().execute()
                    if (!response.isSuccessful) throw HttpException(response)
                    response.body() ?: Unit
                }
                if (scheduler != null) source = source.subscribeOn(scheduler)
                return when (raw) {
                    Single::class.java -> source.singleOrError()
                    Maybe::class.java -> source.singleElement()
                    Flowable::class.java -> source.toFlowable(BackpressureStrategy.LATEST)
                    Completable::class.java -> source.ignoreElements()
                    else -> source
                }
            }
        }
    }
}
