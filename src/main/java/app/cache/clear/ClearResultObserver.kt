package app.cache.clear

import app.ui.view.ViewUtils
import app.text.util.TextHelper
import com.vault.android.R
import reactive.core.functions.ContinuationPackage.ContinuationConsumer

class ClearResultObserver(@JvmField val fragment: PrivacyContentFragment) : ContinuationConsumer<Boolean> {
    override fun accept(b: Boolean) {
        ViewUtils.showToast(
            if (TextHelper.requireBoolean(byteArrayOf(), 200, b)) {
                fragment.getString(R.string.s10)
            } else {
                fragment.getString(R.string.hxd)
            }
        )
        
        (fragment.viewModel as CacheViewModel).selectionEnabled.postValue(b)
        (fragment.viewModel as CacheViewModel).selectedItems.postValue(mutableListOf())
    }
}
