package app.sdk

import android.content.Context
import app.net.request.RequestConfig

/** Gives the app and device details that the requests carry. */
interface CacheProvider {
    fun resolveClient(context: Context): RequestConfig?
}
