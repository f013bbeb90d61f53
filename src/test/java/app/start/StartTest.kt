package app.start

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.binding.mapper2.BindingService
import app.codec.base64.Base64Decoder
import app.context.AppContextHolder
import app.core.globals.AppGlobals
import app.lib.routing.core.launcher.Router2
import app.request.manager.Callback2
import app.request.manager.RequestBuilder
import app.request.manager.RequestManager
import app.request.options.OptionsRegistry
import app.router.facade.core.launcher.RouteBuilder
import app.service.core.loader.ServiceLoaderUtil
import app.ui.binding.model.Identifiable
import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.main.host.FullscreenHostActivity
import com.simiheizsjd.android.App
import com.simiheizsjd.android.R
import com.solvivan.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    private val app get() = RuntimeEnvironment.getApplication()

    private fun hostIntent(path: String) =
        Intent(app, FragmentHostActivity::class.java).putExtra(Base64Decoder.decode(byteArrayOf(), 28), path)

    @Test
    fun launcherComesFromTheManifestAfterTheApplicationRegisteredServicesAndRoutes() {
        assertTrue(app is App)
        assertSame(app, AppContextHolder.application)
        assertSame(app, AppGlobals.application)
        // RouterInit fetched the interceptor service by its path, and the services are found by interface
        assertTrue(Router2.interceptorService is InterceptorServiceImpl)
        assertTrue(ServiceLoaderUtil.load(Identifiable::class.java).get() is BindingService)

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(FullscreenHostActivity::class.java.name, intent.component!!.className)
        // the launcher's own route path is hidden (empty text): no route gives a Fragment for it
        val error = assertThrows(NullPointerException::class.java) {
            Robolectric.buildActivity(FullscreenHostActivity::class.java, intent).setup()
        }
        assertEquals("null cannot be cast to non-null type androidx.fragment.app.Fragment", error.message)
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
        val results = mutableListOf<RequestBuilder>()
        val request = ServiceLoaderUtil.get("/no/such/path")
        request.load(app, object : Callback2 {
            override fun onRequestFinished(builder: RequestBuilder) {
                results += builder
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
    fun higherPriorityComesFirst() {
        OptionsRegistry.services.remove(RankedApi::class.java)
        OptionsRegistry.addService(Low::class.java, 1, 0, RankedApi::class.java)
        OptionsRegistry.addService(High::class.java, 5, 0, RankedApi::class.java)
        assertTrue(ServiceLoaderUtil.load(RankedApi::class.java).get() is High)
        assertEquals(listOf(High::class.java, Low::class.java), ServiceLoaderUtil.load(RankedApi::class.java).getAll().map { it!!.javaClass })
        assertNull(ServiceLoaderUtil.load(Runnable::class.java).get())
    }
}
