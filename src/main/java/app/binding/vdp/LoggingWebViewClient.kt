/*
 * Logs navigations and load errors when AppContextHolder.debug is set, and keeps hasError as a 0/1
 * flag. Each URL-loading decision, through either overload, resets the flag to 0. An error sets it
 * to 1: the legacy callback does so for any error, the request-based one only for main-frame
 * loads. For example, a failed image leaves the flag at 0, while a failed page sets it to 1.
 * Main-frame errors from the request-based callback are also passed to WebViewClient's legacy
 * implementation through super.
 */
package app.binding.vdp

import android.annotation.TargetApi
import android.os.Build
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.text.util.TextHelper
import app.codec.strings.text.bytes.TextDecoder
import app.context.AppContextHolder
import com.codec.strings.StringDecoder

class LoggingWebViewClient : WebViewClient {

    // Methods =================================================

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // super has already run, so only the debug log is skipped when view or url is null.
        if (view == null) return
        if (url == null) return

        if (AppContextHolder.debug) {
            Log.i(TextDecoder.decode(byteArrayOf(), 140), TextDecoder.decode(byteArrayOf(), 84) + url)
        }
    }

    /**
     * This int-code overload is the only error callback WebViews before API 23 invoke.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        if (AppContextHolder.debug) {
            val tag = StringDecoder.decode(byteArrayOf(), 64)
            val builder = StringBuilder()
            // The log message starts with text built by TextHelper from errorCode, before the
            // description and failing URL are appended.
            TextHelper.appendDecodedInt(byteArrayOf(), 206, builder, errorCode)
            Log.i(tag, builder.append(TextDecoder.decode(byteArrayOf(), 153)).append(description)
                    .append(StringDecoder.decode(byteArrayOf(), 181))
                    .append(failingUrl).toString())
        }

        super.onReceivedError(view, errorCode, description, failingUrl)

        // This overload sets the flag for every error it receives, with no main-frame check.
        hasError = 1
    }

    /**
     * The request-based overload is invoked by WebViews on API 24 and later; TargetApi only
     * silences lint.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (AppContextHolder.debug) {
            Log.i(TextDecoder.decode(byteArrayOf(), 203), TextDecoder.decode(byteArrayOf(), 162) + request?.url + TextDecoder.decode(byteArrayOf(), 4) + request?.requestHeaders)
        }

        // A new navigation starts with a clean error state.
        hasError = 0

        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (AppContextHolder.debug) {
            Log.i(TextDecoder.decode(byteArrayOf(), 33), TextDecoder.decode(byteArrayOf(), 129) + request + TextDecoder.decode(byteArrayOf(), 165) + request.url + TextDecoder.decode(byteArrayOf(), 144) + error + StringDecoder.decode(byteArrayOf(), 116) + error.description + " " + error.errorCode)
        }

        // Errors for subresources such as scripts or images are only logged, so one failed asset
        // does not mark the whole page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            hasError = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (AppContextHolder.debug) {
            Log.i(TextDecoder.decode(byteArrayOf(), 163), TextDecoder.decode(byteArrayOf(), 200) + url)
        }

        hasError = 0

        // Returning true stops the WebView from loading, so a null view or url is not loaded.
        // Otherwise the default decision applies, which lets the WebView load the URL itself.
        return if (view == null) true
        else if (url == null) true
        else super.shouldOverrideUrlLoading(view, url)
    }

    // Properties ==============================================

    @JvmField
    var hasError: Int = 0

    // Constructors ============================================

    constructor() : super()
}
