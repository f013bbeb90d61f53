/*
 * Exposes the Application lazily, fetching it from AppContextHolder only on first access.
 */
package app.util2

import android.app.Application
import app.context.AppContextHolder

object AppHolder {
    var initCount = 0

    @JvmStatic
    val appLazy: Lazy<Application> = lazy {
        AppContextHolder.application
    }

    val app: Application get() = appLazy.value
}
