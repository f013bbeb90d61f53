package app.feature.cleaner.ui.cache.clear.tab

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.text.util.TextHelper
import app.ui.base.BaseFragment
import app.base.BaseViewModel
import app.feature.cleaner.ui.databinding.ContentTabBinding
import app.search.input.KeyboardState
import com.simiheizsjd.android.R
import com.elvoto.xfzpm.AppDatabase
import kotlinx.coroutines.launch

class ContentTabFragment private constructor(
    private val keyboardState: KeyboardState
) : BaseFragment(R.layout.yvq) {
    val adapter: ProductItemDelegate by lazy(AdapterInitializer(this))

    companion object {
        fun newInstance(keyboardState: KeyboardState): ContentTabFragment {
            return ContentTabFragment(keyboardState)
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity()).get(SelectionViewModel::class.java)
    }

    override fun initViews() {}

    override fun onFirstResume() {
        val recyclerView = getBinding<ContentTabBinding>().recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        recyclerView.setAdapter(adapter)
        adapter.setEmptyView(R.layout.o3i)
        if (recyclerView.itemAnimator != null) {
            val animator = recyclerView.itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
            recyclerView.itemAnimator = null
        }

        recyclerView.setOnRecyclerViewScrollStateListener(ScrollStateListener(recyclerView))
        adapter.clickListener = ItemClickListener(this)

        afterInitData()
    }

    override fun afterInitData() {
        if (keyboardState == KeyboardState.Concealed) {
            AppDatabase.cacheDao()
                .liveItems().observe(viewLifecycleOwner) { list ->
                    val selectionViewModel = selectionViewModelOf(this)
                    selectionViewModel.viewModelScope.launch {
                        selectionViewModel.applyItems(list)
                    }
                }
        } else {
            AppDatabase.viewDao().liveItems()
                .observe(viewLifecycleOwner) { list ->
                    val selectionViewModel = selectionViewModelOf(this)
                    selectionViewModel.viewModelScope.launch {
                        selectionViewModel.loadWithApplyResult(list)
                    }
                }
        }

        selectionViewModelOf(this).selectAllState.observe(viewLifecycleOwner) { checked: Boolean? ->
            for (item in adapter.items) {
                item.checked = TextHelper.requireBoolean(byteArrayOf(), 59, checked)
            }
            adapter.notifyDataSetChanged()
        }

        selectionViewModelOf(this).localItems.observe(viewLifecycleOwner) { items ->
            if (keyboardState == KeyboardState.Shown) {
                adapter.updateItems(items)
            }
        }

        selectionViewModelOf(this).remoteItems.observe(viewLifecycleOwner) { items ->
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

        selectionViewModelOf(this).hasSelection.observe(viewLifecycleOwner) { hasSelection: Boolean? ->
            if (TextHelper.requireBoolean(byteArrayOf(), 249, hasSelection)) {
                val selected = adapter.items
                    .filter { it.checked }
                adapter.items.removeAll(selected)
                val items = if (keyboardState == KeyboardState.Shown)
                    selectionViewModelOf(this).localItems
                else
                    selectionViewModelOf(this).remoteItems
                items.postValue(adapter.items)
            }
        }

        selectionViewModelOf(this).selectionEnabled.observe(viewLifecycleOwner) { selectionEnabled: Boolean ->
            if (selectionEnabled) {
                val selected = adapter.items
                    .filter { it.checked }
                adapter.items.removeAll(selected)
                val items = if (keyboardState == KeyboardState.Shown)
                    selectionViewModelOf(this).localItems
                else
                    selectionViewModelOf(this).remoteItems
                items.postValue(adapter.items)
            }
        }
    }

    private fun selectionViewModelOf(fragment: ContentTabFragment): SelectionViewModel =
        fragment.viewModel as SelectionViewModel
}
