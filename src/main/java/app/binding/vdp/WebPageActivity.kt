package app.binding.vdp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.vdp.web.VdpWebViewBinding
import app.cache.timed.TimedCache
import com.simiheizsjd.android.R

/**
 * The web page that [RouteNavigator] opens: it shows the document of the [RouteNavigator.RouteKey] left in the
 * [TimedCache] in the `vdp` layout's WebView, with the logging clients, and closes when there is none.
 */
class WebPageActivity : AppCompatActivity() {
    lateinit var binding: VdpWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(this, AppViewModel.AppViewModelFactory())[AppViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.vdp)
        binding.webView.webViewClient = LoggingWebViewClient()
        binding.webView.webChromeClient = LoggingWebChromeClient()
        val routeKey = TimedCache.instance?.take(RouteNavigator.cacheKey) as RouteNavigator.RouteKey?
        if (routeKey == null) {
            finish()
        } else {
            binding.webView.loadUrl(routeKey.path)
        }
    }
}
