package app.download.gallery

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class DownloadViewModel: BaseViewModel()
{
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    val successLiveData by lazy { MutableLiveData<Boolean>() }

    val countLiveData by lazy { MutableLiveData<Int>(0) }
}
