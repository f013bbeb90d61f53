package app.ui.view

import app.core.globals.LogUtil
import app.request.manager.Callback2
import app.request.manager.RequestBuilder
import com.strings.cipher.StringCipher

object LogCallback: Callback2 {
        override fun onRequestFinished(builder: RequestBuilder) {
            LogUtil.debug(StringCipher.decrypt(byteArrayOf(), 92) + builder.timeoutMillis)
        }
    }
