/*
 * Shows cache and configuration details in one text view. The cache service is loaded when the
 * fragment is built, the binding is inflated in createView, and onFirstViewReady sets a decoded
 * title. That text is built from the client description or a fallback, with one substring
 * replaced. The primary and quaternary keys or decoded defaults follow, joined by decoded
 * separators.
 */
package app.ui.fragment2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.codec.base64.Base64Decoder
import app.config.AppConfig
import app.databinding.layout.FragmentCacheInfoBinding
import app.sdk.CacheProvider
import app.text.util.TextHelper
import app.service.core.loader.ServiceLoaderUtil
import com.simiheizsjd.android.R
import com.strings.decode.StringDecoder

class CacheInfoFragment : BaseFragment() {
    @JvmField
    val cacheService = ServiceLoaderUtil.load(CacheProvider::class.java).get()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentCacheInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFirstViewReady() {
        requireActivity().setTitle(Base64Decoder.decode(byteArrayOf(), 143))
        // Each run block wraps the text so far in a new TextHelper builder, and decodeAppend's
        // result becomes the displayed text.
        binding.textView.text = (cacheService?.resolveClient(requireContext())?.toString()
            ?: StringDecoder.decode(byteArrayOf(), 38))
            .replace(StringDecoder.decode(byteArrayOf(), 99), Base64Decoder.decode(byteArrayOf(), 18))
            .run {
                TextHelper.newBuilder(this)
            }
            .append(StringDecoder.decode(byteArrayOf(), 62))
            .append(AppConfig.getPrimaryKey() ?: StringDecoder.decode(byteArrayOf(), 126))
            .run { TextHelper.newBuilder(toString()) }
            .append(Base64Decoder.decode(byteArrayOf(), 24))
            .append(AppConfig.getQuaternaryKey() ?: Base64Decoder.decode(byteArrayOf(), 128))
            .run { TextHelper.newBuilder(toString()) }
            .append(Base64Decoder.decode(byteArrayOf(), 244))
            .run { TextHelper.decodeAppend(byteArrayOf(), 241, this) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cache_info

    /**
     * Set in createView; reading it before the view is created throws.
     */
    lateinit var binding: FragmentCacheInfoBinding
}
