package com.simiheizsjd.android

import app.album.service.impl.AlbumRouterService
import app.config.api.ActivityStateProvider
import app.privacy.DialogRequest
import app.privacy.PrivacyDialogRequest
import app.request.options.OptionsRegistry
import app.ui.binding.fragment.FragmentListener
import app.ui.binding.model.Identifiable
import app.binding.mapper2.BindingService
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
        OptionsRegistry.addService(PrivacyDialogRequest::class.java, 0, 0, DialogRequest::class.java)
        OptionsRegistry.addService(AlbumRouterService::class.java, 1, 2, ActivityStateProvider::class.java)
    }
}
