package app.cache.clear

import androidx.core.util.Consumer
import app.text.util.TextHelper

class ResultConsumer(private val dialog: PrivacyContentFragment) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        val requiredValue = TextHelper.requireBoolean(byteArrayOf(), 187, value)
        if (requiredValue) {
            dialog .cacheCurrentPage()
        }
    }
}
