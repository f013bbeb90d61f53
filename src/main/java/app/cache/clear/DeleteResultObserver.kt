/*
 * Reports the outcome of a vault deletion. It shows a success or failure toast, then posts the
 * outcome and an empty selection to the fragment's view model.
 */
package app.cache.clear

import io.reactivex.rxjava3.functions.Consumer
import app.ui.view.showToast
import app.util.AppResources
import com.simiheizsjd.android.R

class DeleteResultObserver(@JvmField val fragment: PrivacyContentFragment) :
    Consumer<Boolean> {
    override fun accept(value: Boolean) {
        showToast(
            if (value) {
                AppResources.getString(R.string.b8_)
            } else {
                // Fragment.getString needs the fragment attached, so the failure branch throws
                // IllegalStateException once it is detached.
                fragment.getString(R.string.oym)
            }
        )
        fragment.getViewModel().selectionDeleted.postValue(value)
        fragment.getViewModel().selectedItems.postValue(mutableListOf())
    }
}
