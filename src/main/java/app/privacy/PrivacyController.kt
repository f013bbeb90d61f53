package app.privacy

import app.core.consumer.callback.ConsentCallback

/**
 * Entry point of the consent request ([ConsentGate]).
 */
interface PrivacyController {

    fun requestConsent(callback: ConsentCallback<Boolean>)
}
