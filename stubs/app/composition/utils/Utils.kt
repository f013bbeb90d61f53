// Stand-in: Lottie's Utils under the renamed names that CompositionLoader calls; the served Lottie does the work.
package app.composition.utils

import android.graphics.Bitmap
import java.io.Closeable

/** Lottie's helpers under the names that CompositionLoader uses. */
object Utils {
    /** The bitmap at the animation's size for the image. */
    @JvmStatic
    fun scale(bitmap: Bitmap?, width: Int, height: Int): Bitmap? =
        com.airbnb.lottie.utils.Utils.resizeBitmapIfNeeded(bitmap, width, height)

    @JvmStatic
    fun closeQuietly(closeable: Closeable) = com.airbnb.lottie.utils.Utils.closeQuietly(closeable)
}
