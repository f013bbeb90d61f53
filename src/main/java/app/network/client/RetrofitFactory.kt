/*
 * Builds Retrofit service proxies, each on a new OkHttpClient that shares one dispatcher and one
 * disk cache. createService sets up the client in a fixed order: optional proxy bypass, a header
 * interceptor, timeouts, body logging, the caller's interceptors, then the caller's customizer. It
 * then wraps the client in Retrofit with a Gson converter and RxJava and default call adapters.
 * The deferred adapter is added only while NetworkConfig.enabled is true.
 */
package app.network.client

import android.os.Build
import androidx.collection.ArrayMap
import app.core.consumer.callback.ConsentCallback
import app.context.AppContextHolder
import app.network.deferred.DeferredCallAdapterFactory
import app.network.client.deferred.simple.DefaultCallAdapterFactory
import app.network.client.logging.HttpLogger
import app.logging3.XlogCore
import app.codec.base64.Base64Decoder
import com.google.gson.Gson
import com.guard.strings.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object RetrofitFactory {

    private val instances = ArrayMap<String, Retrofit>()

    /**
     * One dispatcher for every client, so all services share a single request queue and its
     * concurrency limits.
     */
    private val dispatcher by lazy { Dispatcher() }

    // 10MB, one cache for every service
    private val cache by lazy {
        // Created on the first createService call, in a subdirectory of the app cache directory,
        // with a 10 MB cap.
        Cache(
                File(AppContextHolder.app.cacheDir, Base64Decoder.decode(byteArrayOf(), 115)),
                (10 * 1024 * 1024).toLong()
        )
    }

    /**
     * Has the same name as createService's parameter, so createService must reach it through this.
     */
    private val builderCustomizer = object : ConsentCallback<Retrofit.Builder> {
        override fun accept(builder: Retrofit.Builder?) {
            builder?.addConverterFactory(GsonConverterFactory.create(gson))
        }
    }

    /**
     * Not cached: each read asks the current NetworkConfig provider, so replacing gsonProvider
     * only affects services created afterwards.
     */
    val gson: Gson
        get() = NetworkConfig.instance.gsonProvider.call()

    fun <T> createService(
            baseUrl: String,
            serviceClass: Class<T>,
            builderCustomizer: ConsentCallback<OkHttpClient.Builder>?,
            interceptors: List<Interceptor>?
    ): T {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher)
        // When console logging is off, system proxy settings are ignored and every connection goes
        // direct.
        if (!XlogCore.getInstance().isConsoleLogOpen) {
            builder.proxySelector(NoProxySelector())
        }

        builder.cache(cache)

        // The header value is a decoded prefix followed by the SDK level and ';', so SDK 33 gives
        // the prefix plus "33;".
        builder.addInterceptor(CacheControlInterceptor(StringDecoder.decode(byteArrayOf(), 244) + Build.VERSION.SDK_INT + ';'))
        // timeouts
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(300L, TimeUnit.SECONDS)
        builder.writeTimeout(300L, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)

        // setup logging
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // BODY logs the headers and full bodies of every request and response through HttpLogger.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)

        // Caller interceptors are added after the logging interceptor, so the logged request does
        // not yet include their changes.
        if (interceptors != null) {
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
        }
        // Runs last, so the caller can override any client setting made above.
        builderCustomizer?.accept(builder)
        val client = builder.build()

        var retrofitBuilder = Retrofit.Builder().client(client).baseUrl(baseUrl)
        this.builderCustomizer.accept(retrofitBuilder)
        // Retrofit uses the first adapter factory that accepts a return type, so RxJava types are
        // matched before the default and deferred factories.
        retrofitBuilder = retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())).addCallAdapterFactory(DefaultCallAdapterFactory())

        if (NetworkConfig.instance.enabled) {
            retrofitBuilder = retrofitBuilder.addCallAdapterFactory(DeferredCallAdapterFactory.create())
        }

        return retrofitBuilder.build().create(serviceClass)
    }


    /**
     * Returns NO_PROXY for every URI. Failure reports are ignored because there is never a proxy
     * to mark as bad.
     */
    class NoProxySelector : ProxySelector() {

        override fun select(uri: URI?): List<Proxy> {
            return arrayListOf<Proxy>(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, socketAddress: SocketAddress?, e: IOException?) {
            // no-op
        }
    }

    class CacheControlInterceptor(val cacheControl: String) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val request: Request
            // An empty value passes the request through unchanged. Otherwise header() replaces any
            // existing values of that name.
            if (cacheControl.isNotEmpty()) {
                val newBuilder = originalRequest.newBuilder()
                newBuilder.header(Base64Decoder.decode(byteArrayOf(), 149), cacheControl)
                newBuilder.method(originalRequest.method, originalRequest.body)
                request = newBuilder.build()
            } else {
                request = originalRequest
            }
            return chain.proceed(request)
        }
    }

}
