/*
 * Supplies a second tab entry through the same BindingItem service pattern. Only its string
 * resource, type id, icons and decrypt keys differ from the book entry. Its name is likewise
 * looked up from resources on every access.
 */
package app.album.privacy

import com.strings.crypt.StringDecryptor
import com.didi.drouter.annotation.Service
import com.simiheizsjd.android.R
import app.ui.binding.model.BindingItem
import app.core.globals.AppGlobals

@Service(function = [BindingItem::class])
class PrivacyAlbumService : BindingItem {
    companion object {
        init {
            // Decrypted once when the class loads; the result is not kept.
            StringDecryptor.decrypt(byteArrayOf(), 100)
        }
    }

    override val name: String
        get() = AppGlobals.application.resources.getString(R.string.privacy_album_tab_name)
    /**
     * Must stay distinct from the other entries' type ids, such as 12019.
     */
    override val type: Int = 100_001
    override val selectedIcon: Int = R.drawable.ic_privacy_album_position
    override val label: String = ""
    override val hint: String
        get() = StringDecryptor.decrypt(byteArrayOf(), 212)
    override val unselectedIcon: Int = R.drawable.ic_privacy_album_category
}
