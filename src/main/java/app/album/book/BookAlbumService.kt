/*
 * Describes one tab entry as a BindingItem and registers it as a DRouter service, so it can be
 * found along with other BindingItem implementations. The name is read from resources on each
 * access, while the type id and icons are fixed values.
 */
package app.album.book

import com.strings.crypt.StringDecryptor
import com.didi.drouter.annotation.Service
import com.simiheizsjd.android.R
import app.ui.binding.model.BindingItem
import app.core.globals.AppGlobals

@Service(function = [BindingItem::class])
class BookAlbumService : BindingItem {
    companion object {
        init {
            // Decrypted once when the class loads; the result is not kept.
            StringDecryptor.decrypt(byteArrayOf(), 198)
        }
    }

    override val name: String
        get() = AppGlobals.application.resources.getString(R.string.as_book_tab_name)
    override val type: Int = 12019
    override val selectedIcon: Int = R.drawable.ic_as_book_position
    override val label: String = ""
    /**
     * Decrypted again on every read, never cached.
     */
    override val hint: String
        get() = StringDecryptor.decrypt(byteArrayOf(), 77)
    override val unselectedIcon: Int = R.drawable.ic_as_book_category
}
