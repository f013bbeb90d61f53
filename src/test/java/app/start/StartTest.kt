package app.start

import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import app.activity.host.ActivityHolder
import app.activity.host.DefaultSettings
import app.activity.host.ResultCallback
import app.activity.host.ShareRequest
import app.binding.flow.StateFlowHolder
import app.binding.host.AppInitializer
import app.calc.ui.CalculatorFragment
import app.core.analytics.events.router.RouterSession
import app.core.analytics.events.router.model.EventType
import app.core.analytics.events.router.session
import app.report.StatsUploader
import com.google.gson.Gson
import app.service.impl.AppStartupService
import app.ui.fragment2.CacheInfoFragment
import com.tencent.mmkv.MMKV
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.binding.mapper2.BindingService
import app.codec.base64.Base64Decoder
import app.context.AppContextHolder
import app.core.globals.AppGlobals
import app.lib.routing.core.launcher.RouterState
import app.model.entry.SessionEntry
import app.network.error.ErrorDetail
import app.request.manager.RequestCallback
import app.request.manager.RequestResult
import app.request.manager.RequestManager
import app.request.options.OptionsRegistry
import app.router.facade.core.launcher.RouteBuilder
import app.service.core.loader.ServiceLoaderUtil
import app.state.flow.sync.FlowStateService
import app.ui.binding.model.Identifiable
import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.main.host.FullscreenHostActivity
import com.simiheizsjd.android.App
import com.simiheizsjd.android.R
import com.solvivan.FragmentHostActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    interface Api
    class Cached : Api
    interface FreshApi
    class Fresh : FreshApi
    interface RankedApi
    class Low : RankedApi
    class High : RankedApi
    class Shown : Fragment()
    class HeldState : StateFlowHolder {
        override val uiStateFlow = MutableStateFlow<SessionEntry?>(null)
        override val eventFlow = MutableStateFlow<ErrorDetail?>(null)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun hostIntent(path: String) =
        Intent(app, FragmentHostActivity::class.java).putExtra(Base64Decoder.decode(byteArrayOf(), 28), path)

    @Test
    fun launcherComesFromTheManifestAfterTheApplicationRegisteredServicesAndRoutes() {
        assertTrue(app is App)
        assertSame(app, AppContextHolder.application)
        assertSame(app, AppGlobals.application)
        // RouterInit fetched the interceptor service by its path, and the services are found by interface
        assertTrue(RouterState.interceptorService is InterceptorServiceImpl)
        assertTrue(ServiceLoaderUtil.load(Identifiable::class.java).get() is BindingService)
        assertTrue(RouteBuilder.getInstance().build("/calc/ui/path").navigation() is CalculatorFragment)
        // the AppInitializer service ran: MMKV is ready
        assertTrue(ServiceLoaderUtil.load(AppInitializer::class.java).get() is AppStartupService)
        assertNotNull(MMKV.getRootDir())

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(FullscreenHostActivity::class.java.name, intent.component!!.className)
        // the launcher starts the consent flow, which shows the launcher's fragment when ready; its route path is
        // hidden (empty text): no route gives a Fragment for it, and the flow's coroutine fails
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        var error: Throwable? = null
        thread.setUncaughtExceptionHandler { _, e -> error = e }
        try {
            Robolectric.buildActivity(FullscreenHostActivity::class.java, intent).setup()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals("null cannot be cast to non-null type androidx.fragment.app.Fragment", error!!.message)
    }

    @Test
    fun startReportGoesOutOnceADayWithItsCount() {
        val sent = mutableListOf<Map<String, String>>()
        session = object : RouterSession {
            override fun dispatch(name: String, params: Map<String, String>, type: EventType, immediate: Boolean) {
                if (name == "daily_start") sent += params
            }
        }
        // the app's start already reported today; a second start on the same day sends nothing
        (app as App).onCreate()
        assertEquals(0, sent.size)
        // a start on the next day reads the checkpoint back and sends the next report
        val store = StatsUploader.registryLazy.value
        val key = Base64Decoder.decode(byteArrayOf(), 62)
        val checkpoint = Gson().fromJson(store.getString(key, ""), StatsUploader.Checkpoint::class.java)
        store.putString(key, Gson().toJson(StatsUploader.Checkpoint(checkpoint.timestamp - 24 * 60 * 60 * 1000L, checkpoint.count)))
        (app as App).onCreate()
        assertEquals(listOf(mapOf("count" to "2")), sent)
    }

    @Test
    fun fragmentHostShowsTheFragmentOfThePathWithTheOtherExtrasAsArguments() {
        OptionsRegistry.addRoute("/test/shown", Shown::class.java)
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, hostIntent("/test/shown").putExtra("k", "v"))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as Shown
        assertEquals("v", fragment.requireArguments().getString("k"))
        assertNotNull(activity.findViewById<Toolbar>(R.id.zu7))
    }

    @Test
    fun unknownPathGivesNothingAndTheHostFinishes() {
        assertNull(RouteBuilder.getInstance().build("/no/such/path").navigation())
        val results = mutableListOf<RequestResult>()
        val request = ServiceLoaderUtil.get("/no/such/path")
        request.load(app, object : RequestCallback {
            override fun onRequestFinished(result: RequestResult) {
                results += result
            }
        })
        // a late timeout after completion does not call back again
        RequestManager.dispatchResult(request, "timeout")
        assertEquals(1, results.size)
        assertNull(results[0].fragment)

        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, hostIntent("/no/such/path")).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun routesGiveANewInstanceEachTime() {
        OptionsRegistry.addRoute("/test/shown", Shown::class.java)
        val first = RouteBuilder.getInstance().build("/test/shown").navigation()
        assertTrue(first is Shown)
        assertNotSame(first, RouteBuilder.getInstance().build("/test/shown").navigation())
    }

    @Test
    fun cacheTwoKeepsOneInstanceAndCacheZeroMakesANewOne() {
        OptionsRegistry.addService(Cached::class.java, 0, 2, Api::class.java)
        OptionsRegistry.addService(Fresh::class.java, 0, 0, FreshApi::class.java)
        assertSame(ServiceLoaderUtil.load(Api::class.java).get(), ServiceLoaderUtil.load(Api::class.java).get())
        val fresh = ServiceLoaderUtil.load(FreshApi::class.java).get()
        assertTrue(fresh is Fresh)
        assertNotSame(fresh, ServiceLoaderUtil.load(FreshApi::class.java).get())
    }

    @Test
    fun flowStateServiceMirrorsTheHeldState() {
        OptionsRegistry.addService(HeldState::class.java, 0, 2, StateFlowHolder::class.java)
        val service = FlowStateService()
        val entry = SessionEntry("vault", "Photos", "2 items", 1L)
        (ServiceLoaderUtil.load(StateFlowHolder::class.java).get() as HeldState).uiStateFlow.value = entry
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(entry, service.currentState.value)
    }

    @Test
    fun higherPriorityComesFirst() {
        OptionsRegistry.services.remove(RankedApi::class.java)
        OptionsRegistry.addService(Low::class.java, 1, 0, RankedApi::class.java)
        OptionsRegistry.addService(High::class.java, 5, 0, RankedApi::class.java)
        assertTrue(ServiceLoaderUtil.load(RankedApi::class.java).get() is High)
        assertEquals(listOf(High::class.java, Low::class.java), ServiceLoaderUtil.load(RankedApi::class.java).getAll().map { it!!.javaClass })
        assertNull(ServiceLoaderUtil.load(Runnable::class.java).get())
    }

    @Test
    fun cacheInfoScreenShowsTheRequestDetailsOfTheCacheProvider() {
        OptionsRegistry.addRoute("/test/cache", CacheInfoFragment::class.java)
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, hostIntent("/test/cache")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as CacheInfoFragment
        assertEquals(fragment.cacheService!!.resolveClient(app).toString(), fragment.binding.textView.text.toString())
    }

    @Test
    fun shareAsksTheConsentDialogOverTheActivity() {
        val results = mutableListOf<Int>()
        val callback = ResultCallback { code, _ -> results += code }
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java).get()
        val share = ServiceLoaderUtil.load(ShareRequest::class.java).get()!!
        share.share("target", "payload", ActivityHolder(activity), null, callback)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity })
        assertEquals("payload", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        share.share("target", "payload", ActivityHolder(activity), null, callback)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val current = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        share.share("target", "notes", DefaultSettings(), null, callback)
        val noHost = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(generateSequence(noHost.context) { (it as? ContextWrapper)?.baseContext }.any { it === current })
        assertEquals("notes", shadowOf(noHost).message)
        noHost.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(200, 403, 200), results)
    }
}
