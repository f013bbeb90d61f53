/*
 * Registers this BindingItem with DRouter by its interface. Every property is a getter, so the
 * name is read from application resources and the hint is decoded again on each access instead of
 * being cached.
 */
package app.binding.generated

import app.core.globals.AppGlobals
import app.ui.binding.model.BindingItem
import com.didi.drouter.annotation.Service
import com.simiheizsjd.android.R
import com.strings.codec.StringDecoder

@Service(function = [BindingItem::class])
class FirstBindingItem : BindingItem {
    override val name: String
        get() = AppGlobals.application.resources.getString(R.string.r4v)
    /**
     * A fixed value, distinct from the 10086 that SecondBindingItem returns.
     */
    override val type: Int
        get() = 10088
    override val selectedIcon: Int
        get() = R.drawable.sa5
    override val label: String
        get() = ""
    override val hint: String
        get() = StringDecoder.decode(byteArrayOf(), 136)
    override val unselectedIcon: Int
        get() = R.drawable.h7q

    companion object {
        // Decoded once at class load; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 188)
        }
    }
}
