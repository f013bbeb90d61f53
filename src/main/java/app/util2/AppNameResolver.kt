/*
 * Looks up an installed package's user-visible label through a lazily fetched package manager,
 * returning null when the lookup fails or yields no label.
 */
package app.util2

import android.util.Log
import app.codec.base64.Base64Decoder
import app.context.AppContextHolder
import com.strings.crypto.StringDecryptor

object AppNameResolver {
    @JvmStatic
    private val packageManagerLazy = lazy {
        AppContextHolder.context.packageManager
    }

    init {
        // Decoded when the class is loaded; the result is not used.
        StringDecryptor.decrypt(byteArrayOf(), 24)
    }

    /**
     * Synchronized on the object, so concurrent lookups run one at a time; any exception, such as
     * an unknown package name, is caught and logged only in debug mode.
     */
    @Synchronized
    fun getAppName(packageName: String): String? {
        try {
            val applicationInfo = packageManagerLazy.value.getApplicationInfo(packageName, 0)
            packageManagerLazy.value?.getApplicationLabel(applicationInfo)?.let {
                return it.toString()
            }
        } catch (e: Exception) {
            if (AppContextHolder.debug) {
                Log.e(
                    StringDecryptor.decrypt(byteArrayOf(), 84),
                    Base64Decoder.decode(
                        byteArrayOf(),
                        148
                    ) + packageName +
                            Base64Decoder.decode(
                                byteArrayOf(),
                                68
                            ) + e.message + "]"
                )
            }
        }
        // Reached when the lookup threw or the label was null.
        return null
    }
}
