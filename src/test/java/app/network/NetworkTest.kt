/*
 * Runs the network layer against a MockWebServer whose root URL becomes AppConfig.baseUrl in each
 * test. ActivityApi is built with the project's Gson instance and Deferred call adapter. The tests
 * check envelope parsing, the request line and body, errors coming out of await, that cancelling
 * the Deferred cancels the OkHttp call, and that createService hands its client builder to a
 * customizer. Further tests cover PlaceholderToken equality and the interceptor's Base64 encoding.
 * They also check that the interceptor and SessionRepository throw before any request reaches the
 * server.
 */
package app.network

import app.codec.QueryEncodingInterceptor
import app.config.AppConfig
import app.config.api.client.ActivityApi
import app.config.response.SessionRepository
import app.core.consumer.callback.ConsentCallback
import app.context.AppContextHolder
import app.network.client.RetrofitFactory
import app.network.deferred.DeferredCallAdapterFactory
import app.network.error.PlaceholderToken
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, started in
     * setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        server.start()
        AppConfig.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    // The project's Gson and Deferred adapter, as RetrofitFactory joins them
    private fun api(client: OkHttpClient = OkHttpClient()) = Retrofit.Builder().baseUrl(server.url("/")).client(client)
        .addConverterFactory(GsonConverterFactory.create(RetrofitFactory.gson))
        .addCallAdapterFactory(DeferredCallAdapterFactory.create())
        .build().create(ActivityApi::class.java)

    @Test
    fun deferredCallReadsTheEnvelopeByItsLookupKeys() = runBlocking {
        // The envelope's code, data and mT fields are expected to map to isSuccess, data and meta
        // on the parsed response.
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":{"auditPassed":true},"mT":"m1"}"""))
        val body = """{"a":"1"}""".toRequestBody("application/json".toMediaTypeOrNull())

        // await suspends inside runBlocking until the Deferred completes with the parsed body.
        val response = api().getActivityState(body).await()

        assertTrue(response.isSuccess)
        assertTrue(response.data!!.isAuditPassed)
        assertEquals("m1", response.meta)
        // takeRequest returns the request as the server received it, so the method, path, body and
        // content type that the interface produced can be checked.
        val request = server.takeRequest()
        assertEquals("POST /client-api/activity/get/state HTTP/1.1", request.requestLine)
        assertEquals("""{"a":"1"}""", request.body.readUtf8())
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
    }

    @Test
    fun deferredCallFailsOnHttpAndNetworkErrors() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        try {
            api().getParameters().await()
            fail()
        } catch (e: HttpException) {
            assertEquals(500, e.code())
        }
        // With the server shut down the connection fails, and await reports this as an IOException
        // rather than an HttpException.
        server.shutdown()
        try {
            api().getParameters().await()
            fail()
        } catch (e: IOException) {
        }
    }

    @Test
    fun cancellingTheDeferredCancelsTheCall() {
        // NO_RESPONSE keeps the call open, so it is still in flight when cancel runs.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        val canceled = CountDownLatch(1)
        val client = OkHttpClient.Builder().eventListener(object : EventListener() {
            override fun canceled(call: Call) = canceled.countDown()
        }).build()

        val deferred = api(client).getParameters()
        // Waiting until the server has received the request makes sure the call has started before
        // it is cancelled.
        server.takeRequest()
        deferred.cancel()

        // The listener counts the latch down when OkHttp reports the cancel; the test allows five
        // seconds for it.
        assertTrue(canceled.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun createServiceHandsTheClientBuilderToTheCallersCustomizer() {
        var customized: OkHttpClient.Builder? = null
        // The customizer captures the OkHttpClient.Builder it is given while the service is
        // created, so a non-null value shows it was called.
        RetrofitFactory.createService(server.url("/").toString(), ActivityApi::class.java, ConsentCallback { customized = it }, null)
        assertNotNull(customized)
    }

    @Test
    fun placeholderTokensHashAsTheyCompare() {
        // Two new tokens collapse into one set entry only if equals and hashCode both treat them
        // as equal.
        assertEquals(1, hashSetOf(PlaceholderToken(), PlaceholderToken()).size)
    }

    @Test
    fun interceptorEncodesLikeBase64() {
        val interceptor = QueryEncodingInterceptor()
        // Inputs of 0, 1, 2 and 3 bytes cover every padding length, and the last input adds '=',
        // '&' and a character that UTF-8 encodes in two bytes.
        for (text in listOf("", "a", "ab", "abc", "k=v&x=\u00e9y")) {
            assertEquals(Base64.getEncoder().encodeToString(text.toByteArray()), interceptor.encodeBase64(text))
        }
    }

    // The interceptor logs before it adds its headers: the logger's hidden property name is empty text,
    // and AppLogger's System.getProperty("") refuses it, so no request leaves
    @Test
    fun interceptorStopsAtItsLoggersHiddenName() {
        val client = OkHttpClient.Builder().addInterceptor(QueryEncodingInterceptor()).build()
        try {
            client.newCall(okhttp3.Request.Builder().url(server.url("/")).build()).execute()
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("key can't be empty", e.message)
        }
        // A request count of 0 shows the exception was thrown before anything was sent.
        assertEquals(0, server.requestCount)
    }

    // SessionRepository makes its logger when the class loads: it stops at the same hidden name,
    // before the network or the storage is asked
    @Test
    fun loadSessionStopsAtItsLoggersHiddenName() {
        try {
            runBlocking { SessionRepository.loadSession(false) }
            fail()
        } catch (e: LinkageError) {
            // ExceptionInInitializerError where the class first loads, NoClassDefFoundError after that
            assertTrue(generateSequence<Throwable>(e) { it.cause }.any { "key can't be empty" in it.toString() })
        }
        assertEquals(0, server.requestCount)
    }
}
