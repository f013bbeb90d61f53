/*
 * Logs each page-load progress value when AppContextHolder.debug is set, and claims file chooser
 * requests by returning true.
 */
package app.binding.vdp

import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.codec.strings.text.bytes.TextDecoder
import app.context.AppContextHolder
import com.codec.strings.StringDecoder

class LoggingWebChromeClient : WebChromeClient {

    // Methods =================================================

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (AppContextHolder.debug) {
            // newProgress runs from 0 to 100 as the page loads.
            Log.i(TextDecoder.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 192) + newProgress)
        }

        super.onProgressChanged(view, newProgress)
    }

    /**
     * Returning true tells the WebView this client handles the chooser. The filePathCallback is
     * not called here.
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        return true
    }

    // Constructors ============================================

    constructor() : super()
}
