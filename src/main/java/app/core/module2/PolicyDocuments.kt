package app.core.module2

import app.binding.vdp.RouteNavigator
import app.sdk.CacheProvider
import app.ui.util.ActivityTracker
import app.service.core.loader.ServiceLoaderUtil

/**
 * Opens the documents that the privacy dialog's links name, in the web page, as
 * `AgreementFragment.showDocument` does: the privacy policy and the user agreement.
 */
object PolicyDocuments {

    /** Opens the privacy policy. */
    @JvmStatic
    fun openPrivacyPolicy() {
        open(ServiceLoaderUtil.load(CacheProvider::class.java).get()?.platformId ?: "")
    }

    /** Opens the user agreement. */
    @JvmStatic
    fun openUserAgreement() {
        open(ServiceLoaderUtil.load(CacheProvider::class.java).get()?.channelName ?: "")
    }

    private fun open(key: String) {
        RouteNavigator.cacheAndNavigate(ActivityTracker.currentActivity, RouteNavigator.RouteKey(key))
    }
}
