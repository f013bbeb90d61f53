/*
 * Offers one shared PreferenceStore through getInstance, and every method passes its arguments
 * unchanged to a lazily built MmkvKeyValueStore. Nothing is cached or changed on the way, so reads
 * and writes behave exactly as in that delegate.
 */
package app.storage

import com.strings.codec.StringCodec
import java.io.Serializable

/**
 * Общее хранилище настроек; все вызовы делегируются в [MmkvKeyValueStore].
 */
class SafeKeyValueStore : PreferenceStore {

    @JvmField
    val storeLazy: Lazy<PreferenceStore> = lazy {
        // The delegate is built on the first store call, not when this wrapper is constructed.
        MmkvKeyValueStore()
    }

    fun getStore(): PreferenceStore = storeLazy.value

    override fun getString(key: String, defaultValue: String): String {
        return getStore().getString(key, defaultValue)
    }

    override fun putString(key: String, value: String) {
        getStore().putString(key, value)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getStore().getBoolean(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        getStore().putBoolean(key, value)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return getStore().getLong(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        getStore().putLong(key, value)
    }

    /**
     * Handling of missing keys and parse errors is left entirely to the delegate.
     */
    override fun <T : Serializable> getObject(key: String, clazz: Class<T>): T? {
        return getStore().getObject(key, clazz)
    }

    override fun putObject(key: String, value: Serializable) {
        getStore().putObject(key, value)
    }

    /**
     * The scoped store comes straight from the delegate, so calls on it do not pass through this
     * wrapper.
     */
    override fun scope(key: String): PreferenceStore {
        return getStore().scope(key)
    }

    companion object {
        @JvmField
        val instanceLazy: Lazy<SafeKeyValueStore> = lazy {
            SafeKeyValueStore()
        }

        init {
            // Результат не используется.
            StringCodec.decode(byteArrayOf(), 120)
        }

        /**
         * Direct construction gives a separate wrapper with its own delegate, so shared callers
         * use this.
         */
        @JvmStatic
        fun getInstance(): SafeKeyValueStore = instanceLazy.value
    }
}
