package app.lazy.holder

import app.core.viewmodel.ItemViewModel
import app.text.lookup.ServiceLookup
import app.text.util.TextHelper

object LazyRegistry {

    @JvmField
    val lazyHolder = lazy {
        val request = ServiceLookup.newRequest(byteArrayOf(), 249, "", ItemViewModel::class.java)
        if ("".isNotEmpty()) {
            request.params.group = ""
        }
        request.resolve() as ItemViewModel
    }

    init {
        TextHelper.xorDecode(byteArrayOf(), 16)
    }
}
