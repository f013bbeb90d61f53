package com.simiheizsjd.android

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.work.Configuration
import app.binding.host.AppInitializer
import app.context.AppContextHolder
import app.core.globals.AppGlobals
import app.router.init.RouterInit
import app.service.core.loader.ServiceLoaderUtil

/**
 * The Application: hands itself to the holders that the code reads, starts the router (which loads the
 * route and service tables, [RouteTable]) and runs every [AppInitializer] service.
 * It gives WorkManager its configuration, which the work that starts with the app needs.
 */
class App : Application(), Configuration.Provider {
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        AppGlobals.application = this
        AppContextHolder.application = this
        RouterInit.init(this)
        val debug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        ServiceLoaderUtil.load(AppInitializer::class.java).getAll().forEach {
            it.setDebug(debug)
            it.init(this)
        }
    }
}
