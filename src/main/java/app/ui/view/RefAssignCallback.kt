package app.ui.view

import androidx.fragment.app.Fragment
import app.request.manager.Callback2
import app.request.manager.RequestBuilder
import kotlin.jvm.internal.Ref

class RefAssignCallback(val holder: Ref.ObjectRef<Fragment>) : Callback2 {
    override fun onRequestFinished(builder: RequestBuilder) {
        holder.element = builder.fragment
    }
}
