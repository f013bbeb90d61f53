package app.databinding.callback

import android.content.Context
import android.content.ContextWrapper
import app.router.facade.core.launcher.RouteBuilder

class AppContextWrapper(base: Context) : ContextWrapper(base) {

    private val libraryHolder: RouteBuilder = RouteBuilder.getInstance()

    val appConfig: RouteBuilder
        get() = libraryHolder
}
