package app.privacy

import androidx.fragment.app.FragmentActivity
import app.binding.rx.ConsentRepository
import app.context.AppContextHolder
import app.core.ServiceLocator
import app.core.consumer.callback.ConsentCallback
import app.ui.binding.fragment.FragmentListener
import app.ui.util.ActivityTracker
import com.didi.drouter.annotation.Service

/**
 * The [DialogRequest] behind [ConsentGate]: answers at once when consent was given before,
 * else shows the privacy dialog (the [FragmentListener] service) over the current screen.
 */
@Service(function = [DialogRequest::class])
class PrivacyDialogRequest : DialogRequest {

    override fun requestConsent(callback: ConsentCallback<Boolean>) {
        if (ConsentRepository.isEnabled(AppContextHolder.application)) {
            callback.accept(true)
            return
        }
        val activity = ActivityTracker.currentActivity as FragmentActivity
        ServiceLocator.resolve(FragmentListener::class.java)
            .observeBackStack(activity.supportFragmentManager) { callback.accept(it) }
    }

    override fun setPrivacyEnabled(enabled: Boolean) {
        ConsentRepository.setEnabled(AppContextHolder.application, enabled)
    }
}
