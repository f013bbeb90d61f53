/*
 * Binds one list row to a media item's name, date, size, thumbnail, selection mark and an icon.
 * The catalog value given at construction decides whether every row reads the item's video record
 * or its photo record. The showImage flag switches the selection mark on or off for rows bound
 * after it changes.
 */
package app.cache.clear

import app.search.input.KeyboardState
import app.ui.base.BaseItemDelegate
import app.ui.view.hide
import app.ui.view.show
import app.util.FormatUtils
import app2.databinding.ProductBinding
import com.a.c.uLdpTr
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.simiheizsjd.android.R

class ProductItemDelegate(
    @JvmField val catalog: KeyboardState,
) : BaseItemDelegate<ListItemWrapper, ProductBinding>(R.layout.kgu) {

    /**
     * Read on each bind, so rows already on screen keep their old mark until they are bound again.
     */
    @JvmField
    var showImage = false

    override fun bindItem(
        holder: BaseDataBindingHolder<ProductBinding>,
        item: ListItemWrapper
    ) {
        // If the holder has no binding, the row is left unbound.
        holder.dataBinding?.run cid@{
            // Concealed entries are videos, all others are photos
            val currentType = catalog == KeyboardState.Concealed
            // A missing record or name shows an empty string.
            this.name.text =
                (if (currentType) item.video?.originName else item.photo?.originName) ?: ""

            // A missing record passes 0 as the timestamp.
            this.date.text = FormatUtils.formatDate(if (currentType) item.video?.createTime ?: 0 else item.photo?.createTime ?: 0)

            // Video rows show the size joined to the duration, while photo rows show only the
            // size.
            this.size.text = if (currentType) {
                FormatUtils.formatSize(item.video?.size ?: 0) + uLdpTr.o0oOoOOo(byteArrayOf(), 69) + FormatUtils.formatDuration(item.video?.duration?: 0)
            } else {
                FormatUtils.formatSize(item.photo?.size ?: 0)
            }
            val path = (if (currentType) item.video?.privacyPath else item.photo?.privacyPath) ?: ""

            // A missing record loads an empty path, and the placeholder stays visible until an
            // image loads.
            Glide.with(this.cover.context)
                .load(path)
                .transform(CenterCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.wz3)
                .into(this.cover)

            // The checked flag picks one of two drawables.
            if (showImage) {
                this.check.show()
                this.check.setImageResource(
                    if (item.checked) {
                        R.drawable.sm9
                    } else {
                        R.drawable.edo
                    }
                )
            } else {
                this.check.hide()
            }

            // The icon appears only on video rows.
            if (currentType) {
                this.icon.show()
            } else {
                this.icon.hide()
            }
        }
    }
}
