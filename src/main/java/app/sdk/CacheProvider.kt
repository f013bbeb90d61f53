package app.sdk

import android.content.Context
import app.net.request.ClientInfo

/** Gives the app and device details that the requests carry, and the keys of the privacy documents. */
interface CacheProvider {
    fun resolveClient(context: Context): ClientInfo?

    /** The platform the app reports, the key of the privacy policy. */
    val platformId: String

    /** The channel the app was installed from, the key of the user agreement. */
    val channelName: String
}
