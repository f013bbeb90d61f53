package viewCache.routing.core.center

import android.content.Context
import app.request.options.OptionsRegistry
import java.util.concurrent.Executor

/** Loads the route and service tables. */
object RouterInitializer {
    @JvmStatic
    fun init(context: Context, executor: Executor) {
        OptionsRegistry.init()
    }
}
