/*
 * A completion handler that cancels the Retrofit call only when its deferred ended by
 * cancellation; normal or failed completion leaves the call alone.
 */
package app.network.deferred

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call

internal class CancelCallHandler(val deferred: CompletableDeferred<*>, val call: Call<*>) :
    Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        if (deferred.isCancelled) {
            call.cancel()
        }
    }
}
