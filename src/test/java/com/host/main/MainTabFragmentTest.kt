/*
 * Runs MainTabFragment through the Host subclass against two routed test pages and two registered
 * tab items. It checks the tab titles, which fragment manager holds the first page, the order of
 * selection callbacks, and the jump that the page service drives. The companion's init registers
 * the routes and services when the class loads, before any test runs, so the tab machinery can
 * find ItemA and ItemB. A second test follows the album route to its page and checks the error its
 * layout raises.
 */
package com.host.main

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.album.book.AsBookFragment
import app.databinding.model.FragmentTab
import app.databinding.observer.PageController
import app.databinding.tabs.ViewPagerTabsBindingImpl
import app.request.options.OptionsRegistry
import app.service.core.loader.ServiceLoaderUtil
import app.ui.binding.model.BindingItem
import app.ui.tabs.tab.TabItemView
import app.ui.tabs.tab.TabSelectionListener
import com.google.android.material.tabs.TabLayout
import com.simiheizsjd.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTabFragmentTest {

    /**
     * Empty fragments that the companion's routes point to, so a test can tell which page was
     * created by its type.
     */
    class PageA : Fragment()
    class PageB : Fragment()

    /**
     * A BindingItem with no label or icons. Its name becomes the tab title, and its hint equals
     * the route of its page.
     */
    open class Item(override val name: String, override val type: Int, override val hint: String) : BindingItem {
        override val label = ""
        override val unselectedIcon = 0
        override val selectedIcon = 0
    }
    class ItemA : Item("Alpha", 7, "/test/tab/a")
    class ItemB : Item("Beta", 8, "/test/tab/b")

    /**
     * A plain tab view that keeps only the title of the FragmentTab it is given, so the test can
     * read the titles back in tab order.
     */
    class TabView(context: Context) : FrameLayout(context), TabItemView {
        var title = ""
        override fun setTabData(fragmentTab: FragmentTab) { title = fragmentTab.title }
        override fun getTabRootView(): View = this
        override fun hide() {}
        override fun isVisible() = true
        override fun setOffset(top: Int, bottom: Int) {}
        override fun setScrollRange(size: Int, max: Int) {}
    }

    // The given mappers reject the tab screen's and the tab view's layouts on their hidden tags;
    // this host hands the tab machinery the binding and the tab views that those tags hold back.
    class Host : MainTabFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
            binding = ViewPagerTabsBindingImpl(null, inflater.inflate(R.layout.g2x, container, false))
            return binding.root
        }
        override fun createTabView(context: Context, fragmentTab: FragmentTab, i: Int): TabItemView =
            TabView(context).apply { setTabData(fragmentTab) }
    }

    companion object {
        init {
            OptionsRegistry.addRoute("/test/tab/a", PageA::class.java)
            OptionsRegistry.addRoute("/test/tab/b", PageB::class.java)
            OptionsRegistry.addService(ItemA::class.java, 0, 0, BindingItem::class.java)
            OptionsRegistry.addService(ItemB::class.java, 0, 0, BindingItem::class.java)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The Material TabLayout needs an app theme when it is inflated, and inflation happens
        // during the commit below, so the theme is set first.
        activity.setTheme(R.style.AppTheme)
        // commitNow adds the fragment synchronously. The idle after it drains anything the
        // fragment posted to the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    @Test
    fun tabsComeFromTheRegisteredItemsAndFollowSelectionReselectionAndThePageService() {
        val host = Host()
        show(host)
        val tabs = host.getTabLayout()
        // the app's own items route through their hidden hints, which give no page
        assertEquals(listOf("Alpha", "Beta"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TabView).title })
        // The host's child manager is empty while a PageA sits in its parent manager, so the first
        // page is added beside the host rather than inside it.
        assertTrue(host.childFragmentManager.fragments.isEmpty())
        assertTrue(host.parentFragmentManager.fragments.any { it is PageA })

        val events = mutableListOf<String>()
        // The listener is set after the first layout, so only the selections made below are
        // recorded.
        host.binder.callback = object : TabSelectionListener {
            override fun onTabSelected(fragmentTab: FragmentTab, tab: TabLayout.Tab) { events += "selected ${fragmentTab.title}" }
            override fun onTabUnselected(fragmentTab: FragmentTab, tab: TabLayout.Tab) { events += "unselected ${fragmentTab.title}" }
            override fun onTabReselected(fragmentTab: FragmentTab, tab: TabLayout.Tab) { events += "reselected ${fragmentTab.title}" }
        }
        // Selecting Beta reports Alpha as unselected and then Beta as selected. Selecting Beta
        // again reports only a reselection.
        tabs.getTabAt(1)!!.select()
        idle()
        assertEquals(1, host.getViewPager().currentItem)
        tabs.getTabAt(1)!!.select()
        idle()
        assertEquals(listOf("unselected Alpha", "selected Beta", "reselected Beta"), events)

        // Loads the page service registered for LifecycleTabs. Its pageData now holds the item of
        // the tab selected above.
        val pages = ServiceLoaderUtil.load(app.ui.binding.tab.LifecycleTabs::class.java).get() as PageController
        assertTrue(pages.pageData.value is ItemB)
        // 7 is ItemA's type. After it is set, the pager is back at position 0, where Alpha's tab
        // sits.
        pages.indexData.value = 7
        idle()
        assertEquals(0, host.getViewPager().currentItem)
    }

    @Test
    fun theAlbumRouteGivesItsPageWhoseLayoutTheHiddenTagStops() {
        val page = ServiceLoaderUtil.get("/common/fragment/as_book").navigation() as Fragment
        assertTrue(page is AsBookFragment)
        // runCatching keeps the failure from show, so its type and message can be checked.
        val error = runCatching { show(page) }.exceptionOrNull()
        assertTrue("$error", error is IllegalArgumentException)
        assertEquals("layout/a_t_0", error!!.message)
    }
}
