/*
 * Singleton PrivacyController that hands each consent request to a DialogRequest resolved from
 * ServiceLocator.
 */
package app.privacy

import app.core.consumer.callback.ConsentCallback
import app.core.ServiceLocator

object ConsentGate : PrivacyController {

    /**
     * Resolved once, when the object is first used; as a public var it can be replaced later.
     */
    @JvmField
    var delegate: DialogRequest = ServiceLocator.resolve(DialogRequest::class.java)

    override fun requestConsent(callback: ConsentCallback<Boolean>) {
        delegate.requestConsent(callback)
    }
}
