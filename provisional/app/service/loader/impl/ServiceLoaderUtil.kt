package app.service.loader.impl

import app.ServiceLocator

// PROVISIONAL (start owns it)
class ServiceLoaderUtil<T>(private val c: Class<T>) {
    fun provide(): Any? = ServiceLocator.get(c, "")

    companion object {
        @JvmStatic
        fun <T> load(c: Class<T>) = ServiceLoaderUtil(c)
    }
}
