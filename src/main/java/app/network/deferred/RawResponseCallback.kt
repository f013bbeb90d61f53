/*
 * Completes a deferred with the raw Retrofit Response whatever its status code, so HTTP errors
 * arrive as values. Only transport failures complete the deferred exceptionally.
 */
package app.network.deferred

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RawResponseCallback<T>(val deferred: CompletableDeferred<Response<T>>):Callback<T>{
    override fun onFailure(call: Call<T>, throwable: Throwable) {
        deferred.completeExceptionally(throwable)
    }

    override fun onResponse(call: Call<T>, response: Response<T>){
        deferred.complete(response)
    }

}
