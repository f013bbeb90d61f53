/*
 * Fills OptionsRegistry in one call. Each addRoute ties a path string to a screen class, and each
 * addService ties an implementation to the interface it is looked up by, together with two
 * numbers. The entries are plain statements, so the annotation on a class and its entry here have
 * to be kept in step.
 */
package com.simiheizsjd.android

import app.activity.host.ShareRequest
import app.album.service.impl.AlbumRouterService
import app.binding.host.AppInitializer
import app.binding.viewmodel.ViewModelHolder
import app.calc.ui.CalculatorFragment
import app.core.analytics.events.router.LogRouterSession
import app.core.analytics.events.router.RouterSession
import app.core.marker.ModuleMarker
import app.core.module.ComponentMarker
import app.route.core.ViewMarkerService
import app.route.extra.ScrollMarkerService
import app.route.handler.ConsentShareRequest
import app.feature.component.consent.dialog.ConsentAlertDialog
import app.feature.component.consent.dialog.ConsentDialog
import app.sdk.AppInfoCacheProvider
import app.sdk.CacheProvider
import app.service.impl.AppStartupService
import app.service.impl2.LazyServiceImpl
import app.state.flow.sync.FlowStateService
import app.ui.binding.host.initializer.ApplicationInitializer
import app.ui.binding.module.scroll.ScrollMarker
import app.ui.binding.module.view.ViewMarker
import app.work.scheduler.SessionWorkInitializer
import app.config.api.ActivityStateProvider
import app.privacy.DialogRequest
import app.privacy.PrivacyDialogRequest
import app.binding.main.PromptView
import app.request.options.OptionsRegistry
import app.ui.binding.fragment.FragmentListener
import app.ui.binding.model.Identifiable
import app.binding.mapper2.BindingService
import app.album.book.AsBookFragment
import app.album.book.BookAlbumService
import app.album.privacy.PrivacyAlbumService
import app.album.privacy.PrivacyAlbumTabFragment
import app.binding.generated.FirstBindingItem
import app.pwd.desc.ui.PasswordDescFragment
import app.cache.clear.PrivacyContentFragment
import app.binding.generated.SecondBindingItem
import app.databinding.observer.PageController
import app.ui.binding.model.BindingItem
import app.ui.binding.tab.LifecycleTabs
import com.alibaba.android.arouter.core.InterceptorServiceImpl

/**
 * The app's `@Router` and `@Service` classes with their annotation values, which a build plugin would
 * collect: routes by path, services by the interfaces in `function`, with `priority` and `cache`.
 */
object RouteTable {
    @JvmStatic
    fun load() {
        // the router's own interceptor service, which RouterInit fetches by this path
        OptionsRegistry.addRoute("/arouter/service/interceptor", InterceptorServiceImpl::class.java)

        // Registered under Identifiable, not under its own type; no entry here names
        // BindingService as an interface.
        OptionsRegistry.addService(BindingService::class.java, 0, 0, Identifiable::class.java)

        // A path not in this table has no route: StartApp prints "not registered" when
        // OptionsRegistry.routeOf finds none.
        OptionsRegistry.addRoute("/common/fragment/as_book", AsBookFragment::class.java)
        OptionsRegistry.addRoute("/common/privacyAlbum/tab", PrivacyAlbumTabFragment::class.java)
        // BindingItem is the only interface with several implementations, four in all.
        // MainTabFragment builds a FragmentTab from each BindingItem it loads and keeps only those
        // whose route gives a Fragment.
        OptionsRegistry.addService(BookAlbumService::class.java, 0, 0, BindingItem::class.java)
        OptionsRegistry.addService(PrivacyAlbumService::class.java, 0, 0, BindingItem::class.java)
        OptionsRegistry.addService(FirstBindingItem::class.java, 0, 0, BindingItem::class.java)
        OptionsRegistry.addService(SecondBindingItem::class.java, 0, 0, BindingItem::class.java)
        OptionsRegistry.addService(PageController::class.java, 0, 2, LifecycleTabs::class.java)
        OptionsRegistry.addService(PromptView::class.java, 0, 0, FragmentListener::class.java)
        OptionsRegistry.addService(PrivacyDialogRequest::class.java, 0, 0, DialogRequest::class.java)
        OptionsRegistry.addService(AppInfoCacheProvider::class.java, 0, 0, CacheProvider::class.java)
        // The only service whose first number is 1; every other addService here passes 0 first.
        OptionsRegistry.addService(AlbumRouterService::class.java, 1, 2, ActivityStateProvider::class.java)
        OptionsRegistry.addRoute("/calc/ui/path", CalculatorFragment::class.java)
        // The sole AppInitializer in the table, so it is the one that App.onCreate gives the
        // debuggable flag and then inits.
        OptionsRegistry.addService(AppStartupService::class.java, 0, 2, AppInitializer::class.java)
        OptionsRegistry.addService(LazyServiceImpl::class.java, 0, 2, ModuleMarker::class.java)
        OptionsRegistry.addService(ViewMarkerService::class.java, 0, 2, ViewMarker::class.java)
        OptionsRegistry.addService(ScrollMarkerService::class.java, 0, 2, ScrollMarker::class.java)
        OptionsRegistry.addService(ConsentShareRequest::class.java, 0, 2, ShareRequest::class.java)
        OptionsRegistry.addService(ConsentAlertDialog::class.java, 0, 0, ConsentDialog::class.java)
        OptionsRegistry.addService(FlowStateService::class.java, 0, 2, ComponentMarker::class.java)
        // Its own class doubles as its interface, so lookups name ViewModelHolder itself.
        OptionsRegistry.addService(ViewModelHolder::class.java, 0, 0, ViewModelHolder::class.java)
        OptionsRegistry.addService(LogRouterSession::class.java, 0, 0, RouterSession::class.java)
        // Mirrors the @Service(function = [ApplicationInitializer::class]) annotation on
        // SessionWorkInitializer, which enqueues the periodic session worker at start.
        OptionsRegistry.addService(SessionWorkInitializer::class.java, 0, 0, ApplicationInitializer::class.java)
        OptionsRegistry.addRoute("/pwd/desc/path", PasswordDescFragment::class.java)
        OptionsRegistry.addRoute("/privacy/content/path", PrivacyContentFragment::class.java)
    }
}
