/*
 * A Retrofit callback that settles a deferred from a call's outcome. Transport failures and
 * non-2xx responses complete it exceptionally, and successful responses complete it with the body.
 */
package app.network.deferred

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class DeferredCallback<T>(val deferred: CompletableDeferred<T>) : Callback<T> {
    override fun onFailure(call: Call<T>, throwable: Throwable){
        deferred.completeExceptionally(throwable)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            // The body must be non-null here; a successful response without a body makes !! throw
            // NullPointerException.
            deferred.complete(response.body()!!)
        } else {
            deferred.completeExceptionally(HttpException(response))
        }
    }

}
