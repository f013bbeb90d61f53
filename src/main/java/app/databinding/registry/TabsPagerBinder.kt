/*
 * Binds a tab container's ViewPager2 and TabLayout to a PageAdapter, filled either with the
 * container's own tabs or with tabs built from TabSettings.config entries whose fragments come
 * from ServiceLoaderUtil. Construction registers the binder as an observer of the container's
 * lifecycle and as a tab listener of the optional LifecycleTabs service. populateTabs then
 * installs the adapter, rebuilds the TabLayoutMediator and hooks tabListener. Tab events are
 * mapped by position to adapter items and forwarded to callback and to TabController views, while
 * onCreate lets LifecycleTabs move the pager to a tab by its tabType.
 */
package app.databinding.registry

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.app.strings.StringUnscrambler
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.host.main.MainTabFragment
import app.codec.base64.Base64Decoder
import app.text.util.TextHelper
import app.core.globals.FragmentHelper
import app.databinding.model.FragmentTab
import app.ui.tabs.tab.TabContainer
import app.ui.tabs.tab.TabSelectionListener
import app.resource.ResultRefListener
import app.resource.logError
import app.resource.logDebug
import app.page.adapter.PageAdapter
import app.ui.binding.tab.LifecycleTabs
import app.ui.binding.tab.TabController
import app.ui.binding.tab.TabFactory
import app.ui.binding.tab.TabHost
import app.service.core.loader.ServiceLoaderUtil
import kotlin.jvm.internal.Ref

class TabsPagerBinder(
    val dataSource: TabContainer
) : DefaultLifecycleObserver, TabHost {
    val lifecycleTabsLazy = lazy {
        val builder = TextHelper.resolveService(byteArrayOf(), 249, "", LifecycleTabs::class.java)
        val group = ""
        if (group.isNotEmpty()) {
            builder.alias = group
        }
        builder.get() as LifecycleTabs?
    }

    fun getLifecycleTabs(): LifecycleTabs? = lifecycleTabsLazy.value

    val itemsLazy = lazy { ServiceLoaderUtil.load(TabFactory::class.java).getAll() }

    @JvmField
    var mediator: TabLayoutMediator? = null

    @JvmField
    var callback: TabSelectionListener? = null
    /**
     * Construction throws ClassCastException if dataSource is not a MainTabFragment.
     */
    val viewPager: ViewPager2 = (dataSource as MainTabFragment).getViewPager()
    val tabLayout: TabLayout = dataSource.getTabLayout()
    val adapterLazy = lazy {
        PageAdapter(dataSource.getFragmentManager(), dataSource.getLifecycle2())
    }

    fun getTabAdapter(): PageAdapter {
        return adapterLazy.value
    }

    /**
     * Each handler indexes the adapter's items by tab position, so that list must stay aligned
     * with the tabs the mediator creates.
     */
    val tabListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { t ->
                    val item = getTabAdapter().items[t.position]
                    callback?.onTabSelected(item, t)
                    val tabView = t.customView as? TabController
                    tabView?.setOffset(item.tabType, t.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { t ->
                    callback?.onTabUnselected(
                        getTabAdapter().items[t.position], t
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { t ->
                    val item = getTabAdapter().items[t.position]
                    callback?.onTabReselected(item, t)
                    // The first bindingItems entry whose type matches is bound through
                    // LifecycleTabs; with no match, only the callback and the custom view are
                    // updated.
                    val target = TabRegistry.bindingItems.firstOrNull { it.type == item.tabType }
                    target?.let { target ->
                        getLifecycleTabs()?.bindTab(target)
                    }
                    val tabView = t.customView as? TabController
                    tabView?.setScrollRange(item.tabType, t.position)
                }
            }
        }

    /**
     * Runs after the property initializers above, so viewPager, tabLayout and tabListener already
     * exist when the binder registers itself.
     */
    init {
        dataSource.getLifecycle2().addObserver(this)
        getLifecycleTabs()?.addTabListener(this)
    }

    fun populateTabs() {
        viewPager.adapter = getTabAdapter()
        var baseList = dataSource.getTabs()
        if (baseList.isEmpty()) {
            // No tabs supplied by the container: build them from the configured entries
            val resultList = ArrayList<FragmentTab>()
            val tabFilter = TabSettings.config
            if (tabFilter == null) {
                logError(TabSettings.INSTANCE, StringUnscrambler.decode(byteArrayOf(), 181))
            } else {
                // A missing or empty items list falls through to the elvis branch and logs an
                // error, leaving resultList empty.
                tabFilter.items?.takeIf { it.isNotEmpty() }?.let { filters ->
                    filters.forEach { filter ->
                        // Skip entries that belong to the other mode
                        if ((filter.type == 1 && TabSettings.INSTANCE.isEnabled()) || (filter.type == 2 && !TabSettings.INSTANCE.isEnabled())) {
                            logDebug(
                                TabSettings.INSTANCE, StringUnscrambler.decode(byteArrayOf(), 91) + filter.name
                            )
                            // Leaves only this entry's lambda, acting as a continue.
                            return@forEach
                        }
                        val key = filter.value
                        // Entries whose value has no mapping are dropped silently; a matching
                        // FragmentTab is changed in place, so the registry's object gets the
                        // entry's name as its url.
                        TabRegistry.tabsById[key]?.apply {
                            this.url = filter.name
                            resultList.add(this)
                        }
                    }
                } ?: logError(TabSettings.INSTANCE, StringUnscrambler.decode(byteArrayOf(), 146))
            }
            val userTabs = ArrayList<FragmentTab>()
            for (item in resultList) {
                val application = FragmentHelper.application
                val key = item.tag
                var fragment: Fragment?
                try {
                    // The loader hands the created fragment back through the reference
                    val wrapper = Ref.ObjectRef<Any?>()
                    // The tab's tag picks the service, and wrapper is read right after load
                    // returns, so a result not delivered by then leaves the element null and the
                    // tab is skipped.
                    ServiceLoaderUtil.get(key).load(
                        application,
                        ResultRefListener(wrapper)
                    )
                    // A result that is not a Fragment throws ClassCastException here, which the
                    // catch below turns into a logged error and a null fragment.
                    fragment = wrapper.element as Fragment?
                } catch (e: Exception) {
                    logError(
                        application, Base64Decoder.decode(
                            byteArrayOf(), 233
                        ) + e.message
                    )
                    fragment = null
                }
                // Tabs whose fragment failed or came back null are left out, so userTabs can be
                // shorter than resultList.
                if (fragment == null) continue
                item.fragment = fragment
                userTabs.add(item)
                logDebug(
                    TabSettings.INSTANCE, Base64Decoder.decode(
                        byteArrayOf(), 106
                    ) + item
                )
            }
            TabSettings.loadedTabs = userTabs
            baseList = userTabs
        }
        getTabAdapter().args = dataSource.getArguments()
        val adapter: PageAdapter = getTabAdapter()
        // The same adapter instance held by viewPager is refilled, and notifyDataSetChanged comes
        // before the mediator is attached so the tabs it builds match the new items.
        adapter.items.clear()
        adapter.items.addAll(baseList)
        adapter.notifyDataSetChanged()
        // A repeated call detaches the previous mediator before replacing it.
        mediator?.detach()
        mediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            true, true,
            TabConfigurator(this)
        )
        mediator?.attach()
        tabLayout.addOnTabSelectedListener(tabListener)
        // Called only after baseList has been copied into the adapter, so the adapter keeps its
        // items whatever clearTabs empties.
        dataSource.clearTabs()
        // Hide every custom tab view that is currently shown
        repeat(tabLayout.tabCount) { index ->
            val tabView = tabLayout.getTabAt(index)?.customView
            // Only visible TabController views are hidden; other custom views and tabs without one
            // are left alone.
            if (tabView is TabController && tabView.isVisible) {
                tabView.hide()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // For items with tabTypes 3, 5 and 7, selectedId 5 gives position 1 and a smooth scroll;
        // an unknown id gives null, indexOf returns -1 and the pager stays put.
        getLifecycleTabs()?.observeTabSelection(owner) { selectedId ->
            val tabs = getTabAdapter().items
            val targetTab = tabs.firstOrNull { it.tabType == selectedId }
            val position = tabs.indexOf(targetTab)
            if (position != -1) {
                viewPager.setCurrentItem(position, true)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Only the service is reset; the lazy reference keeps the same LifecycleTabs instance.
        getLifecycleTabs()?.reset()
    }

}
