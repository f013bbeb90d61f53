package app.service.core.holder

import app.request.options.OptionsRegistry

/**
 * A lookup of the services registered for [serviceClass], the highest priority first;
 * a non-empty [alias] keeps only the implementation registered under it.
 */
class InstanceHolder<T>(val serviceClass: Class<T>) {
    @JvmField
    var alias = ""

    /** The first implementation, or null when none is registered. */
    fun get(): T? = getAll().firstOrNull()

    @Suppress("UNCHECKED_CAST")
    fun getAll(): List<T> = OptionsRegistry.servicesOf(serviceClass)
        .filter { alias.isEmpty() || it.key == alias }
        .mapNotNull { OptionsRegistry.instanceOf(it) as T? }
}
