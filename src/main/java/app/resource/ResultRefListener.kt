package app.resource

import app.request.manager.Callback2
import app.request.manager.RequestBuilder
import kotlin.jvm.internal.Ref

class ResultRefListener
    (@JvmField val resultRef: Ref.ObjectRef<Any?>) : Callback2 {

    override fun onRequestFinished(request: RequestBuilder) {

        this.resultRef.element = request.result
    }
}
