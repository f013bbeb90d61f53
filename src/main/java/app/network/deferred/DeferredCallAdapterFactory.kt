/*
 * Retrofit call adapter factory that lets service methods return a kotlinx Deferred. get accepts
 * only Deferred return types and unwraps the type argument. It picks DeferredAdapter for plain
 * bodies, or ResponseDeferredAdapter when the argument is Response<X>. Each adapter creates a
 * CompletableDeferred and registers a handler that cancels the call if the deferred is cancelled.
 * It then enqueues the call with a callback that completes the deferred later, and returns the
 * deferred at once.
 */
package app.network.deferred

import app.codec.base64.Base64Decoder
import com.protect.strings.StringCipher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@Deprecated(
    message = "Use FlowCallAdapterFactory to instead of this"
)
class DeferredCallAdapterFactory private constructor() : CallAdapter.Factory() {
    companion object {
        fun create(): DeferredCallAdapterFactory = DeferredCallAdapterFactory()
    }

    override fun get(
        type: Type,
        annotations: Array<out Annotation?>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit tries
        // the other registered factories.
        if (Deferred::class.java != CallAdapter.Factory.getRawType(type)) return null
        // A bare Deferred with no type argument fails here with IllegalStateException, since the
        // body type cannot be known.
        check(type is ParameterizedType) { Base64Decoder.decode(byteArrayOf(), 171) }
        val returnType = CallAdapter.Factory.getParameterUpperBound(0, type)
        // Example: Deferred<User> gives returnType User and responseType User, while
        // Deferred<Response<User>> gives returnType Response<User> and responseType User.
        val responseType = if (CallAdapter.Factory.getRawType(returnType) != Response::class.java) {
            returnType
        } else {
            check(returnType is ParameterizedType) {
                StringCipher.decode(byteArrayOf(), 248)
            }
            CallAdapter.Factory.getParameterUpperBound(0, returnType)
        }
        // The same raw-type test chooses the adapter, and only Response-wrapped types get the one
        // that hands back the whole Response.
        return if (CallAdapter.Factory.getRawType(returnType) != Response::class.java) {
            DeferredAdapter<Any>(returnType)
        } else {
            ResponseDeferredAdapter<Any?>(responseType)
        }
    }

    internal class DeferredAdapter<T>(private val responseType: java.lang.reflect.Type) :
        CallAdapter<T, Deferred<T>> {
        override fun responseType(): java.lang.reflect.Type {
            return responseType
        }

        override fun adapt(call: Call<T>): Deferred<T> {
            val completableDeferred = CompletableDeferred<T>()
            // The handler is registered before enqueue, so cancelling the returned deferred at any
            // point also cancels the HTTP call.
            completableDeferred.invokeOnCompletion(
                CancelCallHandler(
                    deferred = completableDeferred,
                    call = call
                )
            )
            // DeferredCallback completes the deferred asynchronously, turning non-2xx responses
            // into HttpException.
            call.enqueue(DeferredCallback(completableDeferred))
            return completableDeferred
        }
    }

    internal class ResponseDeferredAdapter<T>(private val responseType: Type) :
        CallAdapter<T, Deferred<Response<T>>> {
        override fun responseType(): Type {
            return responseType
        }

        override fun adapt(call: Call<T>): Deferred<Response<T>> {
            val completableDeferred = CompletableDeferred<Response<T>>()
            completableDeferred.invokeOnCompletion(
                DeferredCancelHandler(
                    deferred = completableDeferred,
                    call = call
                )
            )
            // RawResponseCallback completes with the Response as it is, so callers check its
            // status themselves.
            call.enqueue(RawResponseCallback(completableDeferred))
            return completableDeferred
        }
    }
}
