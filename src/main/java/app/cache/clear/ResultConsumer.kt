/*
 * Caches the fragment's current page whenever TextHelper.requireBoolean returns true for the
 * delivered Boolean result.
 */
package app.cache.clear

import androidx.core.util.Consumer
import app.text.util.TextHelper

class ResultConsumer(private val fragment: PrivacyContentFragment) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        if (TextHelper.requireBoolean(byteArrayOf(), 187, value)) {
            fragment.cacheCurrentPage()
        }
    }
}
