/*
 * Shows a two-page pager of ContentTabFragment instances, one per entry in tabs, under a tab
 * indicator, with a header and bottom bar that act on the selection kept in an activity-scoped
 * SelectionViewModel. Clicks turn select mode on or off, select or clear all, and launch delete or
 * export work in the view model's coroutine scope. LiveData observers then redraw the header and
 * bottom bar from the posted values. The status icon checks storage access first, and once access
 * is granted it records the current page's tab key through cacheCurrentPage. The pager is wired in
 * onFirstResume, and listeners and observers are attached in initViews.
 */
package app.cache.clear

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cache.timed.TimedCache
import app.ui.base.BaseFragment
import app.ui.view.hide
import app.ui.view.saveStringPref
import app.ui.view.setDebouncedClickListener
import app.ui.view.show
import app.ui.view.showToast
import app.feature.cleaner.ui.cache.clear.tab.ContentTabFragment
import app.feature.privacy.vault.databinding.PrivacyContentBinding
import app.search.input.KeyboardState
import app.util.AppResources
import app.feature.privacy.vault.ui.content.dialog.StoragePermissionRequester
import indicator.navigator.PageChangeForwarder
import app.feature.privacy.vault.ui.content.indicator.TabNavigatorAdapter
import app.codec.base64.Base64Decoder
import app.text.util.TextHelper
import com.didi.drouter.annotation.Router
import com.simiheizsjd.android.R
import com.strings.codec.StringCodec
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Router(path = "/privacy/content/path")
class PrivacyContentFragment : BaseFragment<PrivacyContentBinding, SelectionViewModel>(R.layout.f5c) {

    /**
     * Emptied in onDestroyView so cached View references are dropped together with the fragment's
     * view.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Pairs each page index with the KeyboardState passed to that page. cacheCurrentPage looks up
     * the pager's currentItem here, so this order must match the fragments list.
     */
    private val tabs = listOf(
        0 to KeyboardState.Shown,
        1 to KeyboardState.Concealed
    )

    /**
     * The returned result is not read. Instead, all-files access is checked again, and the page is
     * cached only on API 30 or higher when that access is granted. It is a field initializer
     * because registerForActivityResult must be called before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        object : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    cacheCurrentPage()
                }
            }
        }
    )

    /**
     * Built on first read in onFirstResume. Index 0 gets Shown and index 1 gets Concealed,
     * matching tabs.
     */
    private val fragmentsLazy = lazy {
        mutableListOf(
            ContentTabFragment.newInstance(tabs[0].second),
            ContentTabFragment.newInstance(tabs[1].second)
        )
    }

    /**
     * Titles are in the same order as the fragments, because the navigator adapter maps tab
     * position to pager page.
     */
    private val titlesLazy = lazy {
        mutableListOf(
            getString(R.string.anv),
            getString(R.string.fzn)
        )
    }

    /**
     * Built with childFragmentManager and this fragment's lifecycle, so the page fragments are
     * nested in this fragment.
     */
    private val pagerAdapterLazy = lazy {
        TabPagerAdapter(childFragmentManager, lifecycle)
    }

    private val binding: PrivacyContentBinding
        get() = getBinding()

    private val viewModel: SelectionViewModel
        get() = getViewModel()

    override fun createViewModel(): SelectionViewModel {
        // Scoped to the activity, so the selection state outlives this fragment's view and is
        // shared with anything in the same activity that asks for SelectionViewModel.
        return ViewModelProvider(requireActivity())[SelectionViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onFirstResume() {
        val context = requireContext()
        val pager = binding.viewPager
        val indicator = binding.indicator
        val titles = titlesLazy.value
        val fragments = fragmentsLazy.value

        // The navigator adapter gets the titles and the pager, and PageChangeForwarder sends pager
        // scroll events back to the indicator, so the two stay in step.
        val navigatorAdapter = TabNavigatorAdapter(titles, pager)
        val navigator = CommonNavigator(context).apply {
            isAdjustMode = true
            adapter = navigatorAdapter
        }

        indicator.navigator = navigator
        indicator.setBackgroundResource(R.drawable.t9s)
        pager.registerOnPageChangeCallback(PageChangeForwarder(indicator))
        // A limit of 2 keeps both pages alive when they are off screen.
        pager.offscreenPageLimit = 2
        pager.adapter = pagerAdapterLazy.value
        // Clearing first means a repeated call does not add the two fragments twice.
        pagerAdapterLazy.value.pages.clear()
        pagerAdapterLazy.value.pages.addAll(fragments)

        // Any vaultPage value other than Concealed, null included, opens page 0.
        if (AppResources.vaultPage.value == KeyboardState.Concealed) {
            binding.viewPager.setCurrentItem(1, true)
        } else {
            binding.viewPager.setCurrentItem(0, true)
        }
    }

    override fun initViews() {
        binding.backButton.setDebouncedClickListener {
            requireActivity().finish()
        }

        binding.statusIcon.setDebouncedClickListener {
            val context = requireContext()
            // Starts true and becomes false at the first missing permission; the loop stops there.
            var granted = true
            // Before Android 11 the storage permissions are checked, from then on all-files access
            if (Build.VERSION.SDK_INT < 30) {
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        granted = false
                        break
                    }
                }
            } else {
                granted = Environment.isExternalStorageManager()
            }
            if (granted) {
                cacheCurrentPage()
            } else {
                // The request dialog runs only when access is missing. cacheCurrentPage runs once
                // for each item the returned stream emits.
                StoragePermissionRequester().requestPermission(
                    childFragmentManager,
                    StringCodec.decode(byteArrayOf(), 31)
                ).subscribeBy {
                    cacheCurrentPage()
                }
            }
        }

        binding.statusText.setDebouncedClickListener {
            // Each click turns the mode on or off. Turning it off also posts an empty list, which
            // clears the selection. postValue delivers to observers later on the main thread.
            viewModel.selectAllFlag = !viewModel.selectAllFlag
            viewModel.selectMode.postValue(viewModel.selectAllFlag)
            if (!viewModel.selectAllFlag) {
                viewModel.selectedItems.postValue(ArrayList())
            }
        }

        binding.bottomBar.selectLayout.setDebouncedClickListener {
            val list = viewModel.selectedItems.value
            // A null list counts as 0. So with nothing selected a click selects all, and only a
            // non-empty, fully selected list is cleared.
            val selectCount = list?.size ?: 0
            if (selectCount > 0 && viewModel.isAllSelected()) {
                viewModel.selectAll(false)
            } else {
                viewModel.selectAll(true)
            }
        }

        binding.bottomBar.deleteText.setDebouncedClickListener {
            val list = viewModel.selectedItems.value
            val selectCount = list?.size ?: 0
            // An empty selection shows a toast. Otherwise deletion runs in the view model's scope,
            // so it can continue after this view is gone. Null photo and video lists are passed as
            // empty.
            if (selectCount == 0) {
                showToast(AppResources.getString(R.string.yg8))
            } else {
                val vm = viewModel
                vm.viewModelScope.launch {
                    deleteSelection(DeleteResultObserver(this@PrivacyContentFragment), vm, vm.photoItems.value.orEmpty(), vm.videoItems.value.orEmpty())
                }
            }
        }

        binding.bottomBar.exportText.setDebouncedClickListener {
            val selectCount = viewModel.selectedItems.value?.size ?: 0
            if (selectCount == 0) {
                showToast(getString(R.string.hvj))
            } else {
                val vm = viewModel
                // The job takes the lists as they are at click time, before the coroutine starts.
                val job = ExportSelectionJob(ExportResultObserver(this@PrivacyContentFragment), vm, vm.photoItems.value.orEmpty(), vm.videoItems.value.orEmpty())
                vm.viewModelScope.launch { with(job) { export() } }
            }
        }

        viewModel.selectMode.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                // True puts the header in select mode: the icon is hidden and the bottom bar is
                // shown. False reverses both.
                if (TextHelper.requireBoolean(byteArrayOf(), 8, value)) {
                    binding.statusText.text = getString(R.string.px8)
                    binding.statusIcon.hide()
                    binding.bottomBar.bottomLayout.show()
                } else {
                    binding.statusText.text = getString(R.string.adp)
                    binding.statusIcon.show()
                    binding.bottomBar.bottomLayout.hide()
                }
            }
        })

        viewModel.selectedItems.observe(viewLifecycleOwner, object : Observer<List<*>> {
            override fun onChanged(value: List<*>) {
                // Redraws the count on every change to the selection, and swaps the select-all
                // icon and label depending on whether isAllSelected holds.
                binding.bottomBar.countText.text = String.format(
                    getString(R.string.o82),
                    value.size
                )
                if (viewModel.isAllSelected()) {
                    binding.bottomBar.selectAllIcon.setImageResource(R.drawable.sm9)
                    binding.bottomBar.selectAllText.text = getString(R.string.rd9)
                } else {
                    binding.bottomBar.selectAllIcon.setImageResource(R.drawable.bnq)
                    binding.bottomBar.selectAllText.text = getString(R.string.e6e)
                }
            }
        })
    }

    fun cacheCurrentPage() {
        // Creates the shared TimedCache on first use, then stores the KeyboardState of the visible
        // page. currentItem must be 0 or 1 to index tabs.
        if (TimedCache.instance == null) {
            TimedCache.instance = TimedCache()
        }
        TimedCache.instance!!.put(
            Base64Decoder.decode(byteArrayOf(), 223),
            tabs[binding.viewPager.currentItem].second
        )
        val context = requireContext()
        context.saveStringPref(
            StringCodec.decode(byteArrayOf(), 74)
        )
    }
}
