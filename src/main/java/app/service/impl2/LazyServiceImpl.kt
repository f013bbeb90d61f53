/*
 * Registers a DRouter service for ModuleMarker whose lazyTarget resolves an InstanceHolder through
 * TextHelper on first access.
 */
package app.service.impl2

import app.core.marker.ModuleMarker
import app.text.util.TextHelper
import app.service.core.holder.InstanceHolder
import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [ModuleMarker::class])
class LazyServiceImpl : ModuleMarker {

    /**
     * Kotlin's default lazy is synchronized, so resolution runs once and later reads return the
     * same holder.
     */
    val lazyTarget: InstanceHolder<*> by lazy {
        val request = TextHelper.resolveService(byteArrayOf(51, 95, 52, 88, 35), 249, "", InstanceHolder::class.java)

        // The alias is only applied when one is given.
        val alias = ""
        if (alias.isNotEmpty()) {
            request.alias = alias
        }

        // Throws ClassCastException if the request returns something other than an InstanceHolder.
        request.get() as InstanceHolder<*>
    }

}
