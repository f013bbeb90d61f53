package app.context

import android.app.Application
import android.content.Context

// PROVISIONAL (start owns it)
object AppContextHolder {
    @JvmStatic
    lateinit var application: Application
    val app: Application get() = application
    val context: Context get() = application
    var debug = false
}
