/*
 * Reports the outcome of a vault export with one of two fragment strings as a toast. It then posts
 * the outcome and an empty selection to the view model.
 */
package app.cache.clear

import app.ui.view.showToast
import app.text.util.TextHelper
import com.vault.android.R
import io.reactivex.rxjava3.functions.Consumer

class ExportResultObserver(@JvmField val fragment: PrivacyContentFragment) : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        showToast(
            if (TextHelper.requireBoolean(byteArrayOf(), 200, b)) {
                fragment.getString(R.string.s10)
            } else {
                fragment.getString(R.string.hxd)
            }
        )
        
        fragment.getViewModel().selectionExported.postValue(b)
        fragment.getViewModel().selectedItems.postValue(mutableListOf())
    }
}
