package app.sdk

import android.content.Context
import app.appinfo.AppInfo
import app.net.request.RequestConfig
import com.didi.drouter.annotation.Service

@Service(function = [CacheProvider::class])
class AppInfoCacheProvider : CacheProvider {
    override fun resolveClient(context: Context): RequestConfig? = AppInfo.appInfo
}
