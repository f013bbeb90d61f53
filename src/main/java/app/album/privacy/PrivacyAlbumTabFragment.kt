/*
 * Serves as the routed container for the privacy album tab. It places no views of its own. On
 * first resume it resolves a child fragment from FragmentRegistry by a decrypted key and swaps it
 * into the binding's root frame.
 */
package app.album.privacy

import androidx.lifecycle.ViewModelProvider
import com.strings.crypt.StringDecryptor
import com.didi.drouter.annotation.Router
import com.simiheizsjd.android.R
import app.binding.frame.FrameBinding
import app.ui.base.BaseFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.ui.fragment.FragmentRegistry
import app.core.globals.FragmentHelper

@Router(path = "/common/privacyAlbum/tab")
class PrivacyAlbumTabFragment : BaseFragment<FrameBinding, BaseViewModel>(R.layout.gbj) {


    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun initViews() {

    }

    override fun onFirstResume() {
        // Runs only on first resume, so the child is not re-created when the fragment resumes
        // again.
        val fragment = FragmentRegistry.createFragment(StringDecryptor.decrypt(byteArrayOf(), 39))
        // If no fragment is registered under the key, nothing is shown.
        fragment?.let {
            val fragmentManager = childFragmentManager
            FragmentHelper.replaceFragment(
                fragmentManager, getBinding().frameRoot.id, fragment
            )
        }
    }
}
