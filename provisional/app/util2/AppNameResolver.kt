package app.util2

import app.context.AppContextHolder

// PROVISIONAL (rest owns it)
object AppNameResolver {
    @Synchronized
    fun getAppName(packageName: String): String? {
        val pm = AppContextHolder.context.packageManager
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    }
}
