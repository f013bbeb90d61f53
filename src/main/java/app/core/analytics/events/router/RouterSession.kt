package app.core.analytics.events.router

import app.core.analytics.events.router.model.EventType

/** The analytics session that the app's events go to, loaded as a service on first use. */
interface RouterSession {
    fun dispatch(name: String, params: Map<String, String>, type: EventType, immediate: Boolean)
}

var session: RouterSession? = null
