/*
 * Registers as the AppInitializer service, with setDebug and init storing the debug flag and the
 * application in AppGlobals. Init runs every ApplicationInitializer found by the service loader,
 * initializes MMKV if no root directory is set, and attaches ActivityTracker to both activity and
 * process lifecycles. It then reads a stored JSON checkpoint and reports a new one only once the
 * local midnight after the last report has passed.
 */
package app.service.impl

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.binding.host.AppInitializer
import app.codec.base64.Base64Decoder
import app.service.core.loader.ServiceLoaderUtil
import app.ui.binding.host.initializer.ApplicationInitializer
import com.didi.drouter.annotation.Service
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.TimeZone

@Service(cache = 2, function = [AppInitializer::class])
class AppStartupService : AppInitializer {

    override fun setDebug(debug: Boolean) {
        app.core.globals.AppGlobals.debugEnabled = debug
    }

    override fun init(application: Application) {
        app.core.globals.AppGlobals.application = application

        // 使用服务加载器初始化所有其他组件
        val appInitializers = ServiceLoaderUtil.load(ApplicationInitializer::class.java)
        // These initializers run before the MMKV check below, so any of them that needs MMKV must
        // initialize it itself.
        appInitializers.getAll().forEach { it.initialize(application) }

        // MMKV 尚未初始化时进行初始化
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(application)
        }

        application.registerActivityLifecycleCallbacks(app.ui.util.ActivityTracker)

        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(app.ui.util.ActivityTracker)

        // 数据上报逻辑
        val lastReportJson =
            app.report.StatsUploader.registryLazy.value.getString(Base64Decoder.decode(byteArrayOf(), 62), "")
        // A missing, empty or malformed stored value gives null, which starts a fresh checkpoint
        // with count 1.
        val lastReportCheckpoint = try {
            Gson().fromJson(lastReportJson, app.report.StatsUploader.Checkpoint::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val checkpoint: app.report.StatsUploader.Checkpoint
        if (lastReportCheckpoint != null) {
            val lastReport = lastReportCheckpoint.timestamp
            // This is the first local midnight after lastReport: with rawOffset 3,600,000 and
            // lastReport 90,000,000, the remainder is 7,200,000 and the result is 169,200,000.
            // rawOffset leaves daylight saving out.
            val nextReportTime =
                (lastReport + 24 * 60 * 60 * 1000L - ((lastReport +
                        TimeZone.getDefault().rawOffset) % (24 * 60 * 60 * 1000)
                        ))
            if (System.currentTimeMillis() < nextReportTime) {
                // This return only skips the report, because all initialization above has already
                // run.
                return
            }
            lastReportCheckpoint.timestamp = System.currentTimeMillis()
            lastReportCheckpoint.count += 1;
            checkpoint = lastReportCheckpoint
        } else {
            checkpoint = app.report.StatsUploader.Checkpoint(System.currentTimeMillis(), 1)
        }
        app.report.StatsUploader.report(checkpoint)
    }
}
