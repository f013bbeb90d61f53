package app.network.client.logging

import app.logging3.LogManager
import okhttp3.logging.HttpLoggingInterceptor

/** Writes OkHttp's request and response log to the app's log. */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogManager.getInstance()?.debug(message)
    }
}
