package app.search.input

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * 描述: 搜索模式类。
 *
 * 此类用于在应用程序中维护搜索状态。
 * 继承自BaseViewModel ViewModel基类， 用于保持相关数据生命周期。
 */
class SearchMode : BaseViewModel() {
    /**
     * 空状态的MutableLiveData，用于管理和观察LiveData对象中的空值状态。
     *
     * 此属性使用延迟初始化，值的初始化仅在第一次访问时进行。
     */
    val emptyState: MutableLiveData<Boolean> by lazy {
        MutableLiveData(true)
    }
    @JvmField
    var url = ""
    var errorMessage = ""

    fun setUrl(url: String) {
        this.url = url
        errorMessage = ""
        emptyState.postValue(url.isEmpty())
    }
}
