/*
 * A ScrollMarker service registered with cache = 2. Its only state is a StateAttributesHolder
 * service, which is looked up once, on first access.
 */
package app.route.extra

import app.ui.binding.module.scroll.ScrollMarker
import app.binding.state.StateAttributesHolder
import app.text.util.TextHelper
import com.didi.drouter.annotation.Service

@Service(function = [ScrollMarker::class], cache = 2)
class ScrollMarkerService : ScrollMarker {
    private val instance: StateAttributesHolder?
            by lazy {
                val request = TextHelper.resolveService(byteArrayOf(), 249, "", StateAttributesHolder::class.java)
                // an alias is only set when one is given
                if ("".isNotEmpty()) {
                    request.alias = ""
                }
                // Lazy stores this value after the first access, even a null one, so the lookup
                // does not run again.
                request.get() as StateAttributesHolder?
            }
}
