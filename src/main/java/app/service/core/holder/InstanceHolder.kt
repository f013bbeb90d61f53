package app.service.core.holder

// Provisional (rest area): the start area owns the service registry; this holds what a lookup found.
class InstanceHolder(private val instance: Any?) {
    fun get(): Any? = instance
}
