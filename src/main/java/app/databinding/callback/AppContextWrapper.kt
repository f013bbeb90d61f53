/*
 * Wraps a Context and exposes the shared RouteBuilder instance, fetched once at construction,
 * through the read-only router property.
 */
package app.databinding.callback

import android.content.Context
import android.content.ContextWrapper
import app.router.facade.core.launcher.RouteBuilder

class AppContextWrapper(base: Context) : ContextWrapper(base) {

    private val routeBuilder: RouteBuilder = RouteBuilder.getInstance()

    val router: RouteBuilder
        get() = routeBuilder
}
