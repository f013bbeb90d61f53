/*
 * Hands a finished request's fragment back to the caller by writing it into a shared Ref holder.
 */
package app.ui.view

import androidx.fragment.app.Fragment
import app.request.manager.RequestCallback
import app.request.manager.RequestResult
import kotlin.jvm.internal.Ref

class RefAssignCallback(val holder: Ref.ObjectRef<Fragment>) : RequestCallback {
    override fun onRequestFinished(result: RequestResult) {
        holder.element = result.fragment
    }
}
