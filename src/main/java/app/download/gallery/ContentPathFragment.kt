package app.download.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewModel
import app.cache.timed.TimedCache
import app.codec.base64.Base64Decoder
import app.search.input.KeyboardState
import com.simiheizsjd.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The gallery picker that the vault screen's add button leads to: asks for the media permission, lists the
 * gallery's photos and videos ([ImageItemProvider] rows), checks a row on a tap ([CheckToggleListener]) and
 * moves the checked ones into the private folder on its add button. The vault screen hands over the page it
 * showed through [TimedCache].
 */
class ContentPathFragment : Fragment() {
    val viewModel: BaseViewModel by lazy { ViewModelProvider(this).get(DownloadViewModel::class.java) }

    val adapter by lazy {
        val mode = TimedCache.instance?.take(Base64Decoder.decode(byteArrayOf(), 223)) as KeyboardState?
        ImageItemProvider(mode ?: KeyboardState.Shown).apply { clickListener = CheckToggleListener(this@ContentPathFragment) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@ContentPathFragment.adapter
        }
        val addButton = Button(context).apply {
            setText(R.string.vault_add)
            setOnClickListener { moveChecked() }
        }
        (viewModel as DownloadViewModel).countLiveData.observe(viewLifecycleOwner) { addButton.isEnabled = it > 0 }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(addButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val downloads = viewModel as DownloadViewModel
        downloads.loadingLiveData.observe(viewLifecycleOwner) { adapter.updateItems(it) }
        // A move that reported success closes the picker (back to the vault screen); a failure leaves it open
        downloads.successLiveData.observe(viewLifecycleOwner) { if (it) requireActivity().finish() }
        // Asked once the fragment transaction that shows the picker is done
        lifecycleScope.launch(Dispatchers.Main) { PermissionRequester(WeakReference(requireActivity()), false, downloads).run() }
    }

    // Photos go through PhotoImportJob, videos (the items with a duration) through importVideos;
    // neither has a suspension point, so the close that the photos' success brings does not cut the videos' part short.
    private fun moveChecked() {
        val downloads = viewModel as DownloadViewModel
        val (videos, photos) = adapter.items.partition { (it.media?.duration ?: 0) > 0 }
        val context = requireContext().applicationContext
        downloads.viewModelScope.launch(Dispatchers.IO) {
            PhotoImportJob(photos, downloads, context).run()
            importVideos(videos, downloads, context)
        }
    }
}
