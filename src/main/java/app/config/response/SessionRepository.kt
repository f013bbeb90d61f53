/*
 * Loads an activity-state response from a stored JSON copy or from the server, and hands
 * successful data to a LiveData and a StateFlow. loadSession is the entry point. With allowCache
 * it parses the stored copy and skips the network when that copy is not a network error. Otherwise
 * it calls fetchSession on the IO dispatcher, records the attempt with WorkScheduler and stores a
 * successful response as JSON. buildRequestBody turns the server's parameter map into the body of
 * the second request. The API client is built on first use from the ViewModelHolder in
 * ServiceLocator, so that holder must be registered before the first network call.
 */
package app.config.response

import androidx.lifecycle.MutableLiveData
import app.codec.QueryEncodingInterceptor
import app.codec.base64.Base64Decoder
import app.core.ServiceLocator
import app.config.api.client.ActivityApi
import app.work.scheduler.LoggingPeriodicWorker
import app.binding.viewmodel.ViewModelHolder
import app.info.model.ActivityStateResponse
import app.logging3.LogManager
import app.network.client.RetrofitFactory
import app.network.model.ApiResponse
import app.storage.SafeKeyValueStore
import app.text.util.TextHelper
import app.timing.WorkScheduler
import app.network.client.GsonProvider
import com.google.gson.reflect.TypeToken
import com.protect.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

object SessionRepository {

    val logger = LogManager.getLogger(
        Base64Decoder.decode(byteArrayOf(), 200)
    )

    init {
        Base64Decoder.decode(byteArrayOf(), 75)
    }

    val sessionLiveData = MutableLiveData<ActivityStateResponse?>()

    /**
     * Starts as Unit rather than null, so collectors see Unit until the first successful load
     * replaces it with the response data.
     */
    val sessionFlow = MutableStateFlow<Any?>(Unit)

    /**
     * The Retrofit service is built once, on the first read of value, and every later call reuses
     * it.
     */
    val endpointLazy = lazy {

        val baseUrl = (ServiceLocator.get(ViewModelHolder::class.java) as ViewModelHolder)
            .viewModel
            .config
            .baseUrl

        RetrofitFactory.createService(
            TextHelper.appendDecodedText(byteArrayOf(), 0xF9, StringBuilder(), baseUrl),
            ActivityApi::class.java,
            null,
            listOf(QueryEncodingInterceptor())
        )
    }

    /**
     * Returns the data of the chosen response even when isSuccess is false, as long as it is not a
     * network error. Observers are updated only on success.
     */
    suspend fun loadSession(
        allowCache: Boolean
    ): ActivityStateResponse? {

        logger.debug(
            StringDecoder.decode(byteArrayOf(), 162) + allowCache
        )

        var cached: ApiResponse<ActivityStateResponse>? = null
        var fresh: ApiResponse<ActivityStateResponse>? = null
        // Stays true unless a usable cached copy is found, so a call with allowCache false always
        // goes to the network.
        var requestNetwork = true

        if (allowCache) {
            // Read the last stored response from local storage
            val json = SafeKeyValueStore.getInstance()
                .getString(StringDecoder.decode(byteArrayOf(), 10), "")
            // An empty string means nothing is stored. A parse failure also gives null, so a
            // corrupt entry falls through to the network.
            cached = if (json.isEmpty()) {
                null
            } else {
                val type = object : TypeToken<ApiResponse<ActivityStateResponse>>() {}.type
                try {
                    val gson = GsonProvider.instance.call()
                    gson.fromJson<ApiResponse<ActivityStateResponse>>(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            logger.debug(
                Base64Decoder.decode(byteArrayOf(), 27) + cached
            )
            // A cached response that failed for a non-network reason still counts as usable and
            // stops the request.
            if (cached != null && !cached.isNetworkError) requestNetwork = false
        }

        if (requestNetwork) {
            // fetchSession catches its own exceptions, so fresh is never null after this line.
            fresh = withContext(Dispatchers.IO) { fetchSession() }

            WorkScheduler.recordAttempt(
                LoggingPeriodicWorker::class.java,
                fresh.isSuccess
            )

            if (fresh.isSuccess) {
                // Persist the successful response; true when something was written
                val stored = withContext(Dispatchers.IO) {
                    val json = try {
                        val gson = GsonProvider.instance.call()
                        gson.toJson(fresh)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // A failed serialization writes nothing, so any earlier stored copy stays in
                    // place.
                    if (!json.isNullOrEmpty()) {
                        SafeKeyValueStore.getInstance()
                            .putString(StringDecoder.decode(byteArrayOf(), 45), json)
                        true
                    } else {
                        false
                    }
                }
                logger.debug(
                    Base64Decoder.decode(byteArrayOf(), 13) + stored
                )
            }
        }

        // A fresh response takes priority over the cached one. For example, if the cached copy is
        // a network error, the network is asked and its result is used here.
        val result = fresh ?: cached
        val valid = if (result != null && !result.isNetworkError) result else null

        // postValue delivers to LiveData later on the main thread, while the flow value is set at
        // once.
        if (valid != null && valid.isSuccess) {
            valid.data?.let {
                sessionLiveData.postValue(it)
                sessionFlow.value = it
            }
        }

        logger.debug(
            Base64Decoder.decode(byteArrayOf(), 50) + valid
        )

        return valid?.data
    }

    // Asks the server for its parameters, then for the activity state with them; a failure comes back as an error response
    private suspend fun fetchSession(): ApiResponse<ActivityStateResponse> = try {
        // Missing parameter data becomes an empty map, so the state request is still sent, with an
        // empty JSON object.
        val parameters = endpointLazy.value.getParameters().await().data ?: emptyMap()
        endpointLazy.value.getActivityState(buildRequestBody(parameters)).await()
    } catch (e: Exception) {
        // Failures other than HttpException get the code -1.
        ApiResponse(code = (e as? HttpException)?.code() ?: -1, message = e.message)
    }

    /**
     * Returns null only when serialization fails. If the decoded media type does not parse, the
     * body is built with no content type.
     */
    fun buildRequestBody(map: Map<String, Any>): RequestBody? {

        val json = try {
            val gson = GsonProvider.instance.call()
            gson.toJson(map)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return null

        return json.toRequestBody(
            Base64Decoder.decode(byteArrayOf(), 167).toMediaTypeOrNull()
        )
    }
}
