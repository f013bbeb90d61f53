/*
 * Preference store over one multi-process MMKV instance, which is opened on first access. Objects
 * are turned into JSON by Gson and written through putString, and they are read back through
 * getString. scope returns this store for one decoded key and a new MmkvStore for any other key.
 */
package app.storage

import app.codec.base64.Base64Decoder
import app.network.client.GsonProvider
import com.common.text.StringDecoder
import com.tencent.mmkv.MMKV
import java.io.Serializable

/**
 * 键值存储实现 - 基于 MMKV
 *
 * 提供键值对存储和对象序列化能力
 */
class MmkvKeyValueStore : PreferenceStore {

    // 延迟初始化的 MMKV 实例
    private val mmkvLazy = lazy { MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), 109), MMKV.MULTI_PROCESS_MODE) }

    /**
     * 获取序列化对象，失败返回 null
     */
    override fun <T : Serializable> getObject(key: String, clazz: Class<T>): T? {
        // A missing key gives "", which Gson parses to null instead of throwing. Malformed JSON or
        // a type mismatch is caught and also yields null.
        val json = getString(key, "")
        return try {
            val gson = GsonProvider.instance.call()
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 序列化保存键值对
     */
    override fun putObject(key: String, value: Serializable) {
        val json = try {
            val gson = GsonProvider.instance.call()
            gson.toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Nothing is written when serialization fails or yields an empty string, so an earlier
        // value under the key stays.
        if (!json.isNullOrEmpty()) {
            putString(key, json)
        }
    }

    /**
     * 读取布尔值
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        getMmkv().decodeBool(key, defaultValue)

    /**
     * 读取长整型
     */
    override fun getLong(key: String, defaultValue: Long): Long =
        getMmkv().decodeLong(key, defaultValue)

    /**
     * 读取字符串，为空时返回默认值
     */
    override fun getString(key: String, defaultValue: String): String =
        getMmkv().decodeString(key, defaultValue) ?: defaultValue

    /**
     * 获取 MMKV 实例
     */
    fun getMmkv(): MMKV = mmkvLazy.value

    /**
     * 获取或创建子作用域存储
     *
     * @param key 子作用域标识符
     */

    override fun scope(key: String): PreferenceStore {
        // Only the one decoded key maps back to this store. Every other call builds a new
        // MmkvStore, so repeated calls with the same key return distinct objects.
        return if (key == StringDecoder.decode(byteArrayOf(), 199)) {
            this
        } else {
            MmkvStore(key)
        }
    }

    /**
     * 写入字符串
     */
    override fun putString(key: String, value: String) {
        getMmkv().encode(key, value)
    }

    /**
     * 写入长整型
     */
    override fun putLong(key: String, value: Long) {
        getMmkv().encode(key, value)
    }

    /**
     * 写入布尔值
     */
    override fun putBoolean(key: String, value: Boolean) {
        getMmkv().encode(key, value)
    }

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 29)
        }
    }
}
