/*
 * Registers a second BindingItem with DRouter, built the same way as FirstBindingItem. Its hint
 * goes through Base64Decoder, while the companion init calls StringDecoder once when the class
 * loads.
 */
package app.binding.generated

import app.codec.base64.Base64Decoder
import app.core.globals.AppGlobals
import app.ui.binding.model.BindingItem
import com.didi.drouter.annotation.Service
import com.simiheizsjd.android.R
import com.strings.codec.StringDecoder

@Service(function = [BindingItem::class])
class SecondBindingItem : BindingItem {
    /**
     * Resolved through AppGlobals.application on every read, so the application must be set before
     * this property is used.
     */
    override val name: String
        get() = AppGlobals.application.resources.getString(R.string.ybc)
    override val type: Int
        get() = 10086
    override val selectedIcon: Int
        get() = R.drawable.v1n
    override val label: String
        get() = ""
    override val hint: String
        get() = Base64Decoder.decode(byteArrayOf(), 68)
    override val unselectedIcon: Int
        get() = R.drawable.dqq

    companion object {
        // Decoded once at class load; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 38)
        }
    }
}
