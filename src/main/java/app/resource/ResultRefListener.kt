/*
 * Copies each finished request's result into the shared Ref holder, overwriting any earlier value.
 */
package app.resource

import app.request.manager.RequestCallback
import app.request.manager.RequestResult
import kotlin.jvm.internal.Ref

class ResultRefListener
    (@JvmField val resultRef: Ref.ObjectRef<Any?>) : RequestCallback {

    override fun onRequestFinished(result: RequestResult) {

        this.resultRef.element = result.result
    }
}
