package app.network.client

import app.context.AppContextHolder
import com.google.gson.Gson
import com.simiheizsjd.android.R
import java.util.concurrent.Callable

class NetworkConfig {

    init {
        // Resolved once on creation; the value itself is not kept
        AppContextHolder.app.resources.getString(R.string.dvf)
    }

    var gsonProvider: Callable<Gson> = GsonProvider.instance
    var enabled = true

    companion object {
        val instance by lazy { NetworkConfig() }
    }
}
