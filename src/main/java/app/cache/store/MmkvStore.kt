/*
 * Implements CacheStore on an MMKV instance opened in multi-process mode the first time mmkv is
 * read, so constructing MmkvStore does no storage work.
 */
package app.cache.store

import app.codec.base64.Base64Decoder
import com.app.crypt.StringDecoder
import com.tencent.mmkv.MMKV

class MmkvStore : CacheStore {

    private val mmkvLazy = lazy { MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), 197), MMKV.MULTI_PROCESS_MODE) }

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 76)
        }
    }

    val mmkv: MMKV
        get() = mmkvLazy.value


    override fun getString(key: String, defaultValue: String): String {
        // A null from decodeString also falls back to defaultValue.
        return mmkv.decodeString(key, defaultValue) ?: defaultValue

    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)

    }
}
