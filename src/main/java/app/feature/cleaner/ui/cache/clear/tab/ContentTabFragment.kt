/*
 * Shows one tab of a clearing screen: a video list when the `KeyboardState` argument is
 * `Concealed`, otherwise a photo list. It observes the matching DAO query and hands each emitted
 * list to a loader in the activity-scoped `SelectionViewModel`. It then shows the view model's
 * `photoItems` or `videoItems` in the adapter. Select-all, select-mode, delete and export flags in
 * that shared view model drive the check state and removal of rows. `onFirstResume` sets up the
 * list and only then registers these observers.
 */
package app.feature.cleaner.ui.cache.clear.tab

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cache.clear.AdapterProvider
import app.cache.clear.ItemClickListener
import app.cache.clear.ItemListLoader
import app.cache.clear.ProductItemDelegate
import app.cache.clear.SelectionViewModel
import app.cache.clear.applyItemsTask
import app.text.util.TextHelper
import app.ui.base.BaseFragment
import app.base.BaseViewModel
import app.feature.cleaner.ui.databinding.ContentTabBinding
import app.search.input.KeyboardState
import com.simiheizsjd.android.R
import com.elvoto.xfzpm.AppDatabase
import kotlinx.coroutines.launch

class ContentTabFragment : BaseFragment<ContentTabBinding, BaseViewModel>(R.layout.yvq) {
    // Kept in the arguments, so that a recreated tab shows the same page
    val keyboardState: KeyboardState
        get() = requireArguments().getSerializable(KEYBOARD_STATE) as KeyboardState
    val adapter: ProductItemDelegate by lazy(AdapterProvider(this))

    companion object {
        private const val KEYBOARD_STATE = "keyboardState"

        fun newInstance(keyboardState: KeyboardState): ContentTabFragment {
            return ContentTabFragment().apply { arguments = bundleOf(KEYBOARD_STATE to keyboardState) }
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, not the fragment, so every tab in the same activity shares one
        // selection state.
        return ViewModelProvider(requireActivity()).get(SelectionViewModel::class.java)
    }

    override fun initViews() {}

    /**
     * Runs the setup once, so the observers below are registered a single time per fragment.
     */
    override fun onFirstResume() {
        val recyclerView = getBinding().recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        recyclerView.setAdapter(adapter)
        adapter.setEmptyView(R.layout.o3i)
        // Dropping the animator means the frequent `notifyDataSetChanged` calls for check toggles
        // redraw rows without change animations.
        if (recyclerView.itemAnimator != null) {
            val animator = recyclerView.itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
            recyclerView.itemAnimator = null
        }

        recyclerView.addOnScrollListener(ScrollStateListener(recyclerView))
        adapter.clickListener = ItemClickListener(this)

        afterInitData()
    }

    override fun afterInitData() {
        // `Concealed` selects videos. Any other state falls through to photos.
        if (keyboardState == KeyboardState.Concealed) {
            AppDatabase.getVideoDao()
                .getAllVideos().observe(viewLifecycleOwner) { list ->
                    val selectionViewModel = selectionViewModelOf(this)
                    selectionViewModel.viewModelScope.launch {
                        // Each new DAO emission starts a fresh load in the view model's scope, so
                        // it is not cancelled when this tab's view goes away.
                        applyItemsTask(list, selectionViewModel)(this)
                    }
                }
        } else {
            AppDatabase.getPhotoDao().getAllPhotos()
                .observe(viewLifecycleOwner) { list ->
                    val selectionViewModel = selectionViewModelOf(this)
                    selectionViewModel.viewModelScope.launch {
                        ItemListLoader(list, selectionViewModel).load()
                    }
                }
        }

        // Every row's check state is overwritten from the emitted select-all value, then the whole
        // list is redrawn.
        selectionViewModelOf(this).selectAllState.observe(viewLifecycleOwner) { checked: Boolean? ->
            for (item in adapter.items) {
                item.checked = TextHelper.requireBoolean(byteArrayOf(), 59, checked)
            }
            adapter.notifyDataSetChanged()
        }

        selectionViewModelOf(this).photoItems.observe(viewLifecycleOwner) { items ->
            if (keyboardState == KeyboardState.Shown) {
                adapter.updateItems(items)
            }
        }

        selectionViewModelOf(this).videoItems.observe(viewLifecycleOwner) { items ->
            if (keyboardState == KeyboardState.Concealed) {
                adapter.updateItems(items)
            }
        }

        selectionViewModelOf(this).selectMode.observe(viewLifecycleOwner) { isList: Boolean? ->
            if (isList == false) {
                for (item in adapter.items) {
                    item.checked = false
                }
            }
            adapter.showImage = TextHelper.requireBoolean(byteArrayOf(), 239, isList)
            adapter.notifyDataSetChanged()
        }

        selectionViewModelOf(this).selectionDeleted.observe(viewLifecycleOwner) { deleted: Boolean? ->
            if (TextHelper.requireBoolean(byteArrayOf(), 249, deleted)) {
                // The checked rows are removed from the adapter's own list, and that same list is
                // posted back. For example, 5 rows with 2 checked leave 3, which the matching
                // observer above then passes to `updateItems`.
                val selected = adapter.items
                    .filter { it.checked }
                adapter.items.removeAll(selected)
                val items = if (keyboardState == KeyboardState.Shown)
                    selectionViewModelOf(this).photoItems
                else
                    selectionViewModelOf(this).videoItems
                // `postValue` delivers asynchronously, so the adapter refresh happens on a later
                // main-thread pass.
                items.postValue(adapter.items)
            }
        }

        // Export handling mirrors deletion: checked rows leave the list and the remainder is
        // republished to this tab's item list.
        selectionViewModelOf(this).selectionExported.observe(viewLifecycleOwner) { exported: Boolean ->
            if (exported) {
                val selected = adapter.items
                    .filter { it.checked }
                adapter.items.removeAll(selected)
                val items = if (keyboardState == KeyboardState.Shown)
                    selectionViewModelOf(this).photoItems
                else
                    selectionViewModelOf(this).videoItems
                items.postValue(adapter.items)
            }
        }
    }

    /**
     * The cast holds because `createViewModel` always returns a `SelectionViewModel`.
     */
    private fun selectionViewModelOf(fragment: ContentTabFragment): SelectionViewModel =
        fragment.getViewModel() as SelectionViewModel
}
