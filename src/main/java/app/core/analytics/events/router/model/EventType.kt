package app.core.analytics.events.router.model

/** How an analytics event is reported. */
enum class EventType { EVENT, TRACE, METRIC }
