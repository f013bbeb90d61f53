package app.context

import android.app.Application
import android.content.Context
import app.core.globals.AppGlobals

/** The application, set by the Application class at start, and app-wide flags. */
object AppContextHolder {
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    val app: Application get() = application

    @JvmStatic
    val context: Context get() = application

    /** The screen width in pixels, measured on first use. */
    @JvmField
    var screenWidth = 0

    /** The debug flag that the app's initializer sets. */
    @JvmStatic
    val debug: Boolean get() = AppGlobals.debugEnabled

    @JvmField
    var enabled = false
}
