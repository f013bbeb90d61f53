package app.service.core.loader

import app.request.manager.RequestTarget
import app.service.core.holder.InstanceHolder

/** Finds registered services by interface and starts routes by path. */
object ServiceLoaderUtil {
    @JvmStatic
    fun <T> load(clazz: Class<T>): InstanceHolder<T> = InstanceHolder(clazz)

    @JvmStatic
    fun <T> getService(clazz: Class<T>): InstanceHolder<T> = load(clazz)

    /** A request for the route at [path]; put its extras in `state`, then `load` it. */
    @JvmStatic
    fun get(path: String): RequestTarget = RequestTarget(path)
}
