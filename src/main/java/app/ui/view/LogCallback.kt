/*
 * Request callback that only logs the finished request's timeout and ignores its fragment.
 */
package app.ui.view

import app.core.globals.LogUtil
import app.request.manager.RequestCallback
import app.request.manager.RequestResult
import com.strings.cipher.StringCipher

object LogCallback: RequestCallback {
        override fun onRequestFinished(result: RequestResult) {
            LogUtil.debug(StringCipher.decrypt(byteArrayOf(), 92) + result.timeoutMillis)
        }
    }
