/*
 * Binds one gallery cell. It loads the item's media path into the thumbnail with Glide,
 * center-cropped with a placeholder, and sets the check icon from the item's checked flag. It also
 * shows or hides the mode view depending on the selection mode given to the provider.
 */
package app.download.gallery

import com.app.main.ui.databinding.GalleryItemBinding
import app.search.input.KeyboardState
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.view.hide
import app.ui.view.show
import com.simiheizsjd.android.R
import app.ui.base.BaseItemDelegate
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class ImageItemProvider(private val selectionMode: KeyboardState)
    : BaseItemDelegate<SelectableItem, GalleryItemBinding>(R.layout.i7j)
{
    override fun bindItem(helper: BaseDataBindingHolder<GalleryItemBinding>, item: SelectableItem)
    {
        val binding = helper.dataBinding

        // When the holder has no data binding, the cell is left unbound.
        if (binding != null)
        {
            val requestManager = Glide.with(binding.thumbnailView.context)
            // A null media falls back to an empty path, so Glide always receives a non-null
            // string.
            val path = item.media?.path ?: ""

            requestManager
                .load(path)
                .transform(CenterCrop())
                .placeholder(R.drawable.wz3)
                .into(binding.thumbnailView)

            // The check view is shown for every bound item; only its image depends on the checked
            // state.
            binding.checkView.show()
            binding.checkView.setImageResource(
                if (item.checked)
                {
                    R.drawable.sm9
                }
                else
                {
                    R.drawable.bnq
                }
            )
            // The selection mode is fixed per provider instance, so every cell it binds gets the
            // same mode view visibility.
            if (selectionMode == KeyboardState.Concealed)
            {
                binding.modeView.show()
            }
            else
            {
                binding.modeView.hide()
            }
        }
    }
}
