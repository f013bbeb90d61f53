/*
 * Builds an ItemViewModel lazily on first access of lazyHolder by resolving a request through
 * TextHelper.resolveService and casting its get() result.
 */
package app.lazy.holder

import app.core.viewmodel.ItemViewModel
import app.text.util.TextHelper

object LazyRegistry {

    @JvmField
    val lazyHolder = lazy {
        val request = TextHelper.resolveService(byteArrayOf(), 249, "", ItemViewModel::class.java)
        if ("".isNotEmpty()) {
            request.alias = ""
        }
        request.get() as ItemViewModel
    }

    init {
        TextHelper.xorDecode(byteArrayOf(), 16)
    }
}
