package app.appinfo

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.codec.base64.Base64Decoder
import app.config.AppConfig
import app.context.AppContextHolder
import app.net.request.ClientInfo
import app.storage.SafeKeyValueStore
import app.util2.AppNameResolver
import com.app.cipher.StringCipher
import java.util.concurrent.atomic.AtomicBoolean

object AppInfo {
    var initialized: AtomicBoolean = AtomicBoolean(false)

    // 使用 SafeKeyValueStore 作为配置存储
    val config = SafeKeyValueStore.getInstance().scope(StringCipher.decrypt(byteArrayOf(),213))

    private val applicationLazy = lazy {
        AppContextHolder.application
    }

    fun getApplication(): Application {
        return applicationLazy.value
    }
    var appInfo: ClientInfo? = null
    init {
        // 填充 AppInfo 信息
        val appInf = ClientInfo()


        val packageName = getApplication().packageName
        val appName = AppNameResolver.getAppName(packageName) ?: Base64Decoder.decode(byteArrayOf(),13)

        appInf.appName = appName


        val context: Context = getApplication()
        synchronized(AppNameResolver) {
            var versionName: String? = null
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                versionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            appInf.versionName = versionName ?: StringCipher.decrypt(byteArrayOf(),31)
        }

        val applicationContext: Context = getApplication()
        synchronized(AppNameResolver) {
            var versionCode = 0
            try {
                versionCode = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            appInf.versionCode = versionCode
        }

        appInf.packageName = packageName


        // 获取 password
        appInf.password = AppConfig.getSeptenaryKey()


        // 设置其他属性
        appInf.realm = AppConfig.getQuinaryKey() ?: ""

        // 设置 userAgent
        appInf.userAgent = AppConfig.getSecondaryKey() ?: ""

        appInf.proxyHost = AppConfig.getOctonaryKey() ?: ""

        appInf.proxyUser = AppConfig.getTertiaryKey() ?: ""
        val proxyPass = AppConfig.getPrimaryKey()

        appInf.referer = ""

        StringCipher.decrypt(byteArrayOf(),228)

        val platform = AppConfig.getSenaryKey() ?: Base64Decoder.decode(byteArrayOf(),69)
        appInf.platform = platform

        appInf.brand = Build.BRAND
        appInf.model = Build.MODEL

        appInfo = appInf

        StringCipher.decrypt(byteArrayOf(),219)
        StringCipher.decrypt(byteArrayOf(),85)
        Base64Decoder.decode(byteArrayOf(),18)
    }


}
