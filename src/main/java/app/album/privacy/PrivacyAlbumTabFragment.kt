package app.album.privacy

import androidx.lifecycle.ViewModelProvider
import com.strings.crypt.StringDecryptor
import com.didi.drouter.annotation.Router
import com.simiheizsjd.android.R
import app.binding.frame.FrameBinding
import app.ui.base.BaseFragment
import app.base.ui.viewmodel.BaseViewModel
import app.base.ui.viewmodel.BindingViewModel
import app.ui.fragment.FragmentRegistry
import app.core.globals.FragmentHelper

@Router(path = "/common/privacyAlbum/tab")
class PrivacyAlbumTabFragment : BaseFragment(R.layout.fragment_privacy_album_tab) {


    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BindingViewModel::class.java)
    }

    override fun initViews() {

    }

    override fun onFirstResume() {
        val pa = FragmentRegistry.instance(StringDecryptor.decrypt(byteArrayOf(), 39))
        pa?.let {
            val fragmentManager = childFragmentManager
            FragmentHelper.replaceFragment(
                fragmentManager, (binding as FrameBinding).frameRoot.id, pa
            )
        }
    }
}
