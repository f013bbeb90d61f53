/*
 * Supplies client details from the cached AppInfo, and it gives the installer package of the app
 * as the channel.
 */
package app.sdk

import android.content.Context
import app.appinfo.AppInfo
import app.context.AppContextHolder
import app.net.request.ClientInfo
import com.didi.drouter.annotation.Service

@Service(function = [CacheProvider::class])
class AppInfoCacheProvider : CacheProvider {
    override fun resolveClient(context: Context): ClientInfo? = AppInfo.appInfo

    override val platformId: String
        get() = AppInfo.appInfo?.platform ?: ""

    /**
     * getInstallerPackageName returns null when the installer is unknown, for example for an adb
     * install. The channel is then an empty string, as the platform is when AppInfo is null.
     */
    override val channelName: String
        get() = AppContextHolder.application.let { it.packageManager.getInstallerPackageName(it.packageName) } ?: ""
}
