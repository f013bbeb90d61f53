package app.ui.fragment2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.appinfo.AppInfo
import app.base.BaseFragment
import app.codec.base64.Base64Decoder
import app.databinding.layout.FragmentCacheInfoBinding
import app.sdk.CacheProvider
import app.text.util.TextHelper
import app.service.core.loader.ServiceLoaderUtil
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
        binding.textView.text = (cacheService?.createClient(requireContext())?.toString()
            ?: StringDecoder.decode(byteArrayOf(), 38))
            .replace(StringDecoder.decode(byteArrayOf(), 99), Base64Decoder.decode(byteArrayOf(), 18))
            .run {
                TextHelper.newBuilder(this)
            }
            .append(StringDecoder.decode(byteArrayOf(), 62))
            .append(AppInfo.getInstance().primaryKey ?: StringDecoder.decode(byteArrayOf(), 126))
            .run { TextHelper.newBuilder(toString()) }
            .append(Base64Decoder.decode(byteArrayOf(), 24))
            .append(AppInfo.getInstance().quaternaryKey ?: Base64Decoder.decode(byteArrayOf(), 128))
            .run { TextHelper.newBuilder(toString()) }
            .append(Base64Decoder.decode(byteArrayOf(), 244))
            .run { TextHelper.decodeAppend(byteArrayOf(), 241, this) }
    }

    lateinit var binding: FragmentCacheInfoBinding
}
