/*
 * Gives callers one shared LazyStore from getInstance, built by instanceLazy on first access, and
 * forwards every string read and write to an MmkvStore that storeLazy creates only when first
 * needed.
 */
package app.cache.store

import com.app.crypt.StringDecoder

class LazyStore : CacheStore {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 122)
        }

        val instanceLazy = lazy { LazyStore() }

        @JvmStatic
        fun getInstance(): LazyStore {
            return instanceLazy.value
        }
    }
    private val storeLazy = lazy { MmkvStore() }

    override fun getString(key: String, defaultValue: String): String {
        return storeLazy.value.getString(key, defaultValue)

    }

    override fun putString(key: String, value: String) {
        return storeLazy.value.putString(key, value)

    }
}
