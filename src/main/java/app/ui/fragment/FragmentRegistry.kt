/*
 * Maps ids to fragment loaders found through ServiceLoaderUtil and builds fragments on demand. The
 * map is filled once, when the object is first used. createFragment looks up the entry's key, asks
 * the loader at that path to load with a FragmentLoadCallback, and returns whatever fragment that
 * callback stored.
 */
package app.ui.fragment

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import app.core.globals.FragmentHelper
import app.core.globals.LogUtil
import app.service.core.loader.ServiceLoaderUtil
import app.ui.binding.model.Identifiable
import com.strings.cipher.StringCipher
import kotlin.jvm.internal.Ref

object FragmentRegistry {
    private val entries = ArrayMap<Any, Identifiable>().also { map ->
        ServiceLoaderUtil.load(Identifiable::class.java).getAll().forEach { entry ->
            val id = entry.id
            // A later entry with the same id replaces the earlier one.
            map[id] = entry
            LogUtil.debug(
                StringCipher.decrypt(byteArrayOf(), 251),
                Base64Decoder.decode(byteArrayOf(), 127) + id
            )
        }
        StringCipher.decrypt(byteArrayOf(), 47)
    }

    fun createFragment(id: Any): Fragment? {
        val meta = entries[id]
        val path = meta?.key
        val result = Ref.ObjectRef<Fragment>()

        return try {
            if (path != null && path.isNotEmpty()) {
                ServiceLoaderUtil.get(path).load(
                    FragmentHelper.application,
                    FragmentLoadCallback(id, path, result)
                )
            } else {
                LogUtil.error(
                    StringCipher.decrypt(byteArrayOf(), 167),
                    StringCipher.decrypt(byteArrayOf(), 223) + id
                )
            }
            // Null unless load ran the callback before returning, or when the key was missing or
            // empty.
            result.element
        } catch (e: Exception) {
            LogUtil.error(
                Base64Decoder.decode(byteArrayOf(), 54),
                Base64Decoder.decode(byteArrayOf(), 181) + e.message
            )
            // Any exception from lookup or loading gives null.
            null
        }
    }
}
