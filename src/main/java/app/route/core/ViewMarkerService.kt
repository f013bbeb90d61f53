/*
 * Registers a ViewMarker service with cache = 2 and holds a FlagStore service that it looks up on
 * first use of its field.
 */
package app.route.core

import app.ui.binding.module.view.ViewMarker
import app.feature.component.state.flag.FlagStore
import app.text.util.TextHelper
import com.didi.drouter.annotation.Service

@Service(function = [ViewMarker::class], cache = 2)
class ViewMarkerService : ViewMarker {
    private val instance: FlagStore?
            by lazy {
                val request = TextHelper.resolveService(byteArrayOf(), 249, "", FlagStore::class.java)
                // an alias is only set when one is given
                if ("".isNotEmpty()) {
                    request.alias = ""
                }
                // The cast allows null, so the field stays null when the lookup finds nothing;
                // lazy keeps that first result, null included.
                request.get() as FlagStore?
            }
}
