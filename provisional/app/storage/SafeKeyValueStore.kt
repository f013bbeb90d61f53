package app.storage

import app.network.client.GsonProvider
import java.io.Serializable

// PROVISIONAL (rest owns it): kept in memory instead of MMKV
class SafeKeyValueStore : PreferenceStore {
    private val values = HashMap<String, Any>()
    private val scopes = HashMap<String, SafeKeyValueStore>()

    override fun getString(key: String, defaultValue: String) = values[key] as String? ?: defaultValue
    override fun putString(key: String, value: String) { values[key] = value }
    override fun getBoolean(key: String, defaultValue: Boolean) = values[key] as Boolean? ?: defaultValue
    override fun putBoolean(key: String, value: Boolean) { values[key] = value }
    override fun getLong(key: String, defaultValue: Long) = values[key] as Long? ?: defaultValue
    override fun putLong(key: String, value: Long) { values[key] = value }
    override fun <T : Serializable> getObject(key: String, clazz: Class<T>): T? =
        GsonProvider.instance.call().fromJson(getString(key, ""), clazz)
    override fun putObject(key: String, value: Serializable) = putString(key, GsonProvider.instance.call().toJson(value))
    override fun scope(key: String): PreferenceStore = scopes.getOrPut(key) { SafeKeyValueStore() }

    companion object {
        private val instance = SafeKeyValueStore()

        @JvmStatic
        fun getInstance(): SafeKeyValueStore = instance
    }
}
