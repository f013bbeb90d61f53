/*
 * Routes tab data between a DRouter-provided LifecycleTabs service and its users: bound pages are
 * posted into pageData, selection callbacks observe indexData for an owner's lifecycle, and one
 * TabHost listener is held until reset clears it.
 */
package app.databinding.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.binding.model.BindingItem
import app.ui.binding.tab.LifecycleTabs
import app.ui.binding.tab.TabHost
import com.didi.drouter.annotation.Service

@Service(function = [LifecycleTabs::class], cache = 2)
class PageController : LifecycleTabs {
    val pageData = MutableLiveData<BindingItem>()
    val indexData = MutableLiveData<Int>()
    var tabHost : TabHost ?= null
    override fun bindTab(page: BindingItem) {
        // postValue lets callers bind from any thread; observers receive the page later, on the
        // main thread.
        pageData.postValue(page)
    }

    override fun observeTabSelection(owner: LifecycleOwner, onSelection: (Int) -> Unit) {
        // The observer is removed automatically when owner's lifecycle is destroyed.
        indexData.observe(owner, CallbackObserver(onSelection))
    }

    override fun addTabListener(listener: TabHost) {
        // Replaces any earlier listener; only one is held at a time.
        tabHost = listener
    }

    override fun reset() {
        tabHost = null
    }
}
