package app.sdk

import android.content.Context
import app.appinfo.AppInfo
import app.context.AppContextHolder
import app.net.request.RequestConfig
import com.didi.drouter.annotation.Service

@Service(function = [CacheProvider::class])
class AppInfoCacheProvider : CacheProvider {
    override fun resolveClient(context: Context): RequestConfig? = AppInfo.appInfo

    override val platformId: String
        get() = AppInfo.appInfo?.tag ?: ""

    override val channelName: String
        get() = AppContextHolder.application.let { it.packageManager.getInstallerPackageName(it.packageName) } ?: ""
}
