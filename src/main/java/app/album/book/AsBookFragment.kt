/*
 * Shows one nested fragment inside an otherwise empty frame layout. On first resume it asks
 * FragmentRegistry for a fragment by a decoded key and, if one is returned, places it into the
 * binding's frame through FragmentHelper.
 */
package app.album.book

import androidx.lifecycle.ViewModelProvider
import com.didi.drouter.annotation.Router
import com.simiheizsjd.android.R
import app.codec.base64.Base64Decoder
import app.binding.main.frame.FrameLayoutBinding
import app.ui.base.BaseFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.ui.fragment.FragmentRegistry
import app.core.globals.FragmentHelper

@Router(path = "/common/fragment/as_book")
class AsBookFragment : BaseFragment<FrameLayoutBinding, BaseViewModel>(R.layout.a_t) {


    override fun initViews() {

    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun onFirstResume() {
        val fragment = FragmentRegistry.createFragment(Base64Decoder.decode(byteArrayOf(), 88))
        // A null from the registry leaves the frame empty, with no error.
        fragment?.let {
            // The child manager ties the nested fragment to this fragment's lifecycle rather than
            // the activity's.
            val fragmentManager = childFragmentManager
            FragmentHelper.replaceFragment(
                fragmentManager, getBinding().frameLayout.id, fragment
            )
        }
    }
}
