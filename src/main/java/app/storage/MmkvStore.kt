/*
 * Keeps app settings in a multi-process MMKV instance named by namespace, opened on first access.
 * String, Boolean and Long values go straight to MMKV, while objects are turned into JSON with the
 * Gson from GsonProvider and stored as strings under the same key. scope gives back this store for
 * its own namespace and a fresh store for any other key.
 */
package app.storage

import app.network.client.GsonProvider
import com.tencent.mmkv.MMKV
import java.io.Serializable
import kotlin.Lazy

/**
 * MMKV-backed [PreferenceStore] которое сохраняет изолированные namespace-этикетки для настроек приложения.
 */
open class MmkvStore(
    @JvmField val namespace: String,
) : PreferenceStore {

    @JvmField
    val mmkvLazy: Lazy<MMKV> = lazy {
        // Multi-process mode lets other processes of the app read and write the same namespace
        // file.
        MMKV.mmkvWithID(namespace, MMKV.MULTI_PROCESS_MODE)
    }

    fun getMmkv(): MMKV = mmkvLazy.value

    override fun getString(key: String, defaultValue: String): String {
        // decodeString can return null, so the default is applied again here.
        return getMmkv().decodeString(key, defaultValue) ?: defaultValue
    }

    override fun putString(key: String, value: String) {
        getMmkv().encode(key, value)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getMmkv().decodeBool(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        getMmkv().encode(key, value)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return getMmkv().decodeLong(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        getMmkv().encode(key, value)
    }

    override fun <T : Serializable> getObject(key: String, clazz: Class<T>): T? {
        // A missing key reads as an empty string, which Gson parses to null, so the method returns
        // null.
        val json = getString(key, "")
        return try {
            val gson = GsonProvider.instance.call()
            val value: Any? = gson.fromJson(json, clazz)
            clazz.cast(value)
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            null
        }
    }

    override fun putObject(key: String, value: Serializable) {
        val json = try {
            GsonProvider.instance.call().toJson(value)
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            null
        }

        // If serialization fails or yields an empty string, nothing is written and the old value
        // stays.
        if (!json.isNullOrEmpty()) {
            putString(key, json)
        }
    }

    override fun scope(key: String): PreferenceStore {
        return if (key == namespace) {
            this
        } else {
            // Each call with another key builds a new wrapper, whose MMKV instance opens only when
            // first used.
            MmkvStore(key)
        }
    }
}
