package app.service.core.loader

import app.service.core.holder.InstanceHolder
import com.didi.drouter.api.DRouter

// Provisional (rest area): the start area owns the service registry.
object ServiceLoaderUtil {
    @JvmStatic
    fun getService(clazz: Class<*>): InstanceHolder = InstanceHolder(DRouter.build(clazz).getService())
}
