package app.core

import app.service.core.loader.ServiceLoaderUtil

/** The registered implementation of a service interface, or null; a non-empty alias picks the one registered under it. */
object ServiceLocator {
    @JvmStatic
    @JvmOverloads
    fun <T> get(clazz: Class<T>, alias: String = ""): T? =
        ServiceLoaderUtil.load(clazz).also { it.alias = alias }.get()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> resolve(clazz: Class<T>): T = get(clazz) as T
}
