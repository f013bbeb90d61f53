/*
 * Returns device identifiers cached in DeviceIdCache, computing each at most once under a lock on
 * that class and never returning null. The device key comes from an identifier provider or, when
 * that is empty, is requested from DeviceIdClient. The IMEI is read from telephony only on older
 * platforms with phone-state permission.
 */
package app.util2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.device.id.core.DeviceIdCache
import app.device.id.core.DeviceIdCallback
import app.device.id.core.DeviceIdClient
import app.device.id.core.provider.IdProvider

object DeviceInfo {

    @JvmStatic
    fun getDeviceKey(context: Context): String {
        // Double-checked: the unlocked test skips the lock once a key is cached, and the second
        // test stops two threads that both saw it empty from both filling it.
        if (TextUtils.isEmpty(DeviceIdCache.deviceKey)) {
            synchronized(DeviceIdCache::class.java) {
                if (TextUtils.isEmpty(DeviceIdCache.deviceKey)) {
                    // No provider instance is held at this point.
                    val provider: IdProvider? = null
                    DeviceIdCache.deviceKey = provider?.idInfo?.deviceId ?: ""
                    if (DeviceIdCache.deviceKey.isNullOrEmpty()) {
                        DeviceIdClient.requestDeviceId(context, DeviceIdCallback())
                    }
                }
            }
        }
        // Replaces a null with an empty string so callers never receive null.
        if (DeviceIdCache.deviceKey == null) {
            DeviceIdCache.deviceKey = ""
        }
        return DeviceIdCache.deviceKey
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getImei(context: Context): String {
        if (DeviceIdCache.imei == null) {
            synchronized(DeviceIdCache::class.java) {
                if (DeviceIdCache.imei == null) {
                    var deviceImei: String? = ""
                    // On API 29 and later the IMEI stays an empty string and telephony is never
                    // queried.
                    if (Build.VERSION.SDK_INT < 29) {
                        val isPhonePermission = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                        if (isPhonePermission) {
                            try {
                                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                val imei = tm.imei
                                // Falls back to the MEID when the IMEI is null or empty; any
                                // throwable, such as a SecurityException, leaves the value empty.
                                deviceImei = if (TextUtils.isEmpty(imei)) tm.meid else imei
                            } catch (e: Throwable) {}
                        }
                    }
                    // Even an empty result is stored as non-null, so the null checks above skip
                    // telephony on every later call.
                    DeviceIdCache.imei = deviceImei
                }
            }
        }
        if (DeviceIdCache.imei == null) {
            DeviceIdCache.imei = ""
        }
        return DeviceIdCache.imei
    }
}
