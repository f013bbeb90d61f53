// Stand-in: Glide's entry point and request under the renamed names that the vault and picker rows call; the served Glide does the work.
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.transform.ImageTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

// Loads an image into a view through Glide.
class ImageLoader(private var request: RequestBuilder<Drawable>) {

    fun transform(transform: ImageTransform, isCrossFade: Boolean) = apply {
        request = request.transform(transform)
        if (isCrossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
    }

    fun placeholder(resId: Int) = apply { request = request.placeholder(resId) }

    fun into(view: ImageView) {
        request.into(view)
    }

    class Loader(private val context: Context) {
        fun load(path: String) = ImageLoader(Glide.with(context).load(path))
    }

    companion object {
        fun with(context: Context) = Loader(context)
    }
}
