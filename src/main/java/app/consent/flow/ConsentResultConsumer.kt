/*
 * Turns a consent callback into the result of a suspended coroutine; when the check passes, the
 * owning request and the shared granted flag are updated before the coroutine resumes with true.
 */
package app.consent.flow

import app.text.util.TextHelper
import app.core.consumer.callback.ConsentCallback
import app.privacy.DialogRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class ConsentResultConsumer<T>(
    private val owner: DialogRequest,
    private val granted: Ref.BooleanRef,
    private val continuation: Continuation<Boolean>,
    private val host: FragmentHostController
) : ConsentCallback<Boolean> {

    override fun accept(value: Boolean) {
        if (TextHelper.requireBoolean(byteArrayOf(), 48, value)) {
            owner.setPrivacyEnabled(true)
            // Set before resuming, so code that runs after the resume reads true.
            granted.element = true
            continuation.resume(true)
        } else {
            continuation.resume(false)
            // Declined: close the hosting screen
            host.hostActivity().finish()
        }
    }
}
