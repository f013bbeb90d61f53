package com.host.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.databinding.model.FragmentTab
import app.databinding.registry.TabRegistry
import app.databinding.registry.TabsPagerBinder
import app.databinding.tabs.ViewPagerTabsBinding
import app.service.core.loader.ServiceLoaderUtil
import app.ui.binding.model.BindingItem
import app.ui.tab.TabLayoutView
import app.ui.tabs.tab.TabContainer
import app.ui.tabs.tab.TabItemView
import com.google.android.material.tabs.TabLayout
import com.simiheizsjd.android.R

/**
 * The main tab screen: a pager with one page for each registered tab item, and the tab row under it.
 * It is a Fragment, since [TabContainer] asks for a Fragment's fragment manager and arguments.
 * Each item's page is the fragment of the route in its hint; an item whose route gives none gets no tab.
 */
open class MainTabFragment : Fragment(), TabContainer {

    lateinit var binding: ViewPagerTabsBinding

    lateinit var binder: TabsPagerBinder

    private val tabs = ArrayList<FragmentTab>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.g2x, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TabRegistry.bindingItems = ServiceLoaderUtil.load(BindingItem::class.java).getAll()
        for (item in TabRegistry.bindingItems) {
            val tab = FragmentTab(item.type, item.selectedIcon, item.unselectedIcon, item.name, item.hint, item.label)
            TabRegistry.tabsById[item.type] = tab
            tab.fragment = ServiceLoaderUtil.get(tab.tag).navigation(context) as? Fragment ?: continue
            tabs.add(tab)
        }
        binder = TabsPagerBinder(this)
        binder.populateTabs()
    }

    fun getViewPager(): ViewPager2 = binding.viewPager

    override fun getTabLayout(): TabLayout = binding.tabLayout

    override fun getLifecycle2(): Lifecycle = lifecycle

    override fun getTabs(): List<FragmentTab> = ArrayList(tabs)

    override fun clearTabs() {
        tabs.clear()
    }

    override fun createTabView(context: Context, fragmentTab: FragmentTab, i: Int): TabItemView =
        TabLayoutView(context).apply { setTabData(fragmentTab) }
}
