package app

import app.binding.viewmodel.ViewModelHolder
import app.core.analytics.events.router.LogRouterSession
import app.core.analytics.events.router.RouterSession
import app.sdk.AppInfoCacheProvider
import app.sdk.CacheProvider

// PROVISIONAL (start owns the service registry): the network services, registered by hand
object ServiceLocator {
    private val implementations = mapOf<Class<*>, Class<*>>(
        CacheProvider::class.java to AppInfoCacheProvider::class.java,
        RouterSession::class.java to LogRouterSession::class.java,
        ViewModelHolder::class.java to ViewModelHolder::class.java
    )
    private val instances = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(c: Class<T>, alias: String): T? {
        val impl = implementations[c] ?: return null
        return instances.getOrPut(c) { impl.getDeclaredConstructor().newInstance() } as T
    }
}
