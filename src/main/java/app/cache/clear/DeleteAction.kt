package app.cache.clear

import reactive.core.functions.ContinuationPackage
import app.ui.view.ViewUtils
import app.util.AppResources
import com.simiheizsjd.android.R

class DeleteAction(@JvmField val fragment: CacheFragment) :
    ContinuationPackage.ContinuationConsumer<Any> {
    override fun accept(value: Any) {
        value as Boolean
        ViewUtils.showToast(
            if (value) {
                AppResources.getString(R.string.b8_)
            } else {
                fragment.getString(R.string.oym)
            }
        )
        CacheFragment.INITIAL_INDEX
        fragment.viewModel.deleteResult.value.postValue(value)
        fragment.viewModel.items.postValue(mutableListOf())
    }
}
