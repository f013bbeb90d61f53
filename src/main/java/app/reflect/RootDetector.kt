/*
 * Runs several independent checks on the device and build to detect a rooted or modified
 * environment, all on one singleton object. The brand, model, fingerprint and host checks
 * lowercase Build properties and test whether they contain entries from the list and map fields.
 * Other checks read Build members through StaticReflector, call a PackageManager method through
 * MethodInvoker, or compare against RootPaths. No method has to be called before another.
 */
package app.reflect

import android.content.Context
import android.os.Build
import app.codec.base64.Base64Decoder
import app.reflect.invoke.MethodInvoker
import com.strings.codec.StringDecoder
import java.util.Locale

object RootDetector {

    /**
     * matchesKnownBrandModel tests keys and values separately, so a brand key and its paired model
     * value need not match together.
     */
    @JvmField
    val knownBrandModels = mapOf(
        Base64Decoder.decode(byteArrayOf(), 200) to Base64Decoder.decode(byteArrayOf(), 225),
        Base64Decoder.decode(byteArrayOf(), 216) to Base64Decoder.decode(byteArrayOf(), 66),
        Base64Decoder.decode(byteArrayOf(), 142) to StringDecoder.decode(byteArrayOf(), 142),
        StringDecoder.decode(byteArrayOf(), 126) to StringDecoder.decode(byteArrayOf(), 33)
    )

    /**
     * With no entries, the fingerprint check in isSuspiciousBuild always yields false.
     */
    @JvmField
    val fingerprintMarkers = listOf<String>(
    )

    @JvmField
    val hostMarkers = listOf(
        StringDecoder.decode(byteArrayOf(), 180)
    )

    @JvmField
    val knownSuPaths = listOf<String>(
    )

    /**
     * Calls a one-String-argument method on the PackageManager by name, passing this app's own
     * package name; a null or non-String result, or any thrown Exception, gives an empty string.
     */
    fun getInstallerPackageName(context: Context): String {
        return try {
            val packageManager = context.packageManager
            val reflector = MethodInvoker(packageManager)
            (reflector.invoke(
                StringDecoder.decode(byteArrayOf(), 162),
                arrayOf<Class<*>>(String::class.java),
                context.packageName
            ).target as? String) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    // True when the current value matches none of the first entries of the four known sets.
    fun passesPathCheck(): Boolean {
        // RootPaths.current() is read again for each comparison, and the chain stops at the first
        // equal pair, returning false.
        return RootPaths.primary[0] != RootPaths.current().value
                && RootPaths.secondary[0] != RootPaths.current().value
                && RootPaths.tertiary[0] != RootPaths.current().value
                && RootPaths.quaternary[0] != RootPaths.current().value
    }

    /**
     * Returns true at the first check that matches. Build.TYPE is lowercased with the default
     * locale and the other properties with Locale.ROOT. Each reflective call first sets Build as
     * StaticReflector's target, and its result is compared with true, so a null result counts as
     * false.
     */
    fun isSuspiciousBuild(): Boolean =
        Build.TYPE.lowercase(Locale.getDefault())
            .contains(Base64Decoder.decode(byteArrayOf(), 115))
                || Build.TYPE.lowercase(Locale.getDefault()).contains(Base64Decoder.decode(byteArrayOf(), 166))
                || StaticReflector.apply { setTargetClass(Build::class.java) }
            .invokeStatic(name = StringDecoder.decode(byteArrayOf(), 127)) as Boolean? == true
                || fingerprintMarkers.any { Build.FINGERPRINT.lowercase(Locale.ROOT).contains(it) }
                || hostMarkers.any { Build.HOST.lowercase(Locale.ROOT).contains(it) }
                || Build.TAGS.lowercase(Locale.ROOT)
            .contains(Base64Decoder.decode(byteArrayOf(), 232))
                || StaticReflector
            .apply { setTargetClass(Build::class.java) }
            .getFieldValue(null, Base64Decoder.decode(byteArrayOf(), 209)) as Boolean? == true

    fun matchesKnownBrandModel(): Boolean {
        val deviceBrandMatch = Build.BRAND.lowercase(Locale.ROOT).let { deviceBrand ->
            knownBrandModels.keys.any { deviceBrand.contains(it.lowercase(Locale.ROOT)) }
        }
        val deviceModel = Build.MODEL.lowercase(Locale.ROOT)
        val deviceModelMatch = knownBrandModels.values.any {
            deviceModel.contains(it.lowercase(Locale.ROOT))
        }

        // A match on either the brand or the model alone is enough.
        return deviceModelMatch || deviceBrandMatch
    }

}
