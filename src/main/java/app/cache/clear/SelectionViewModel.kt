/*
 * Holds the selection screen's state as lazily created LiveData fields, with photo and video items
 * posted elsewhere. selectAll copies both item lists into the selection, and isAllSelected
 * compares the selection size against their combined size.
 */
package app.cache.clear

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.launch

class SelectionViewModel : BaseViewModel() {

    val selectMode by lazy { MutableLiveData(false) }
    val photoItems by lazy { MutableLiveData<List<ListItemWrapper>>() }
    val videoItems by lazy { MutableLiveData<List<ListItemWrapper>>() }
    val selectedItems by lazy { MutableLiveData<List<ListItemWrapper>>() }
    val selectAllState by lazy { MutableLiveData(false) }
    val selectionDeleted by lazy { MutableLiveData(false) }
    val selectionExported by lazy { MutableLiveData<Boolean>(false) }

    var selectAllFlag = false

    // True when something is selected and the selection covers every local and remote item.
    fun isAllSelected(): Boolean {
        val selected = selectedItems.value?.size ?: 0
        val total = (photoItems.value?.size ?: 0) + (videoItems.value?.size ?: 0)
        // For example, 3 photos and 2 videos with 5 selected gives true, while empty lists with
        // nothing selected give false.
        return selected != 0 && selected == total
    }

    fun selectAll(checked: Boolean) {
        viewModelScope.launch {
            val selection = mutableListOf<ListItemWrapper>()
            if (checked) {
                photoItems.value?.let(selection::addAll)
                videoItems.value?.let(selection::addAll)
            }
            // When unchecked, an empty list is posted. postValue delivers later on the main
            // thread, so isAllSelected read right after selectAll may still see the old selection.
            selectedItems.postValue(selection)
            selectAllState.postValue(checked)
        }
    }
}
