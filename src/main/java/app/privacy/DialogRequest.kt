package app.privacy

import app.core.consumer.callback.ConsentCallback

/**
 * Asks the user for consent to the privacy terms and remembers the answer.
 */
interface DialogRequest {

    fun requestConsent(callback: ConsentCallback<Boolean>)

    fun setPrivacyEnabled(enabled: Boolean)
}
