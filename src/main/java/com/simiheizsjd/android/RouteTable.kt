package com.simiheizsjd.android

import app.request.options.OptionsRegistry
import app.ui.binding.model.Identifiable
import app.binding.mapper2.BindingService
import app.album.book.AsBookFragment
import app.album.book.BookAlbumService
import app.album.privacy.PrivacyAlbumService
import app.album.privacy.PrivacyAlbumTabFragment
import app.binding.generated.FirstBindingItem
import app.calc.ui.CalculatorFragment
import app.pwd.desc.ui.PasswordDescFragment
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

        OptionsRegistry.addService(BindingService::class.java, 0, 0, Identifiable::class.java)

        OptionsRegistry.addRoute("/common/fragment/as_book", AsBookFragment::class.java)
        OptionsRegistry.addRoute("/common/privacyAlbum/tab", PrivacyAlbumTabFragment::class.java)
        OptionsRegistry.addService(BookAlbumService::class.java, 0, 0, BindingItem::class.java)
        OptionsRegistry.addService(PrivacyAlbumService::class.java, 0, 0, BindingItem::class.java)
        OptionsRegistry.addService(FirstBindingItem::class.java, 0, 0, BindingItem::class.java)
        OptionsRegistry.addService(SecondBindingItem::class.java, 0, 0, BindingItem::class.java)
        OptionsRegistry.addService(PageController::class.java, 0, 2, LifecycleTabs::class.java)
        OptionsRegistry.addRoute("/calc/ui/path", CalculatorFragment::class.java)
        OptionsRegistry.addRoute("/pwd/desc/path", PasswordDescFragment::class.java)
    }
}
