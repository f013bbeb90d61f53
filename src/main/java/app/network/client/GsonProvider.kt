/*
 * Supplies a Gson freshly built by GsonFactory on each call, through one shared Callable instance.
 */
package app.network.client

import app.data.json.GsonFactory
import com.google.gson.Gson
import java.util.concurrent.Callable

class GsonProvider private constructor() : Callable<Gson> {
    override fun call(): Gson {
        return GsonFactory().createGson()
    }

    companion object {
        val instance = GsonProvider()
    }
}
