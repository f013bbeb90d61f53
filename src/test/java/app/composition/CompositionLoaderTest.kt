/*
 * Feeds CompositionLoader with zip and JSON streams built in memory and checks the
 * LottieComposition results. A zip whose JSON names an image asset loads with that bitmap and is
 * stored in LottieCompositionCache under the given key. After that, loadCached delivers the same
 * object without calling its loader. A missing image, non-JSON input and a zip with no animation
 * each come back as an exception in the result.
 */
package app.composition

import android.graphics.Bitmap
import android.os.Looper
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.model.LottieCompositionCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class CompositionLoaderTest {
    /**
     * A minimal animation, 100 by 80, with one image asset whose folder and file name,
     * images/img_0.png, the zip has to supply.
     */
    private val json = """{"v":"5.7.4","fr":30,"ip":0,"op":60,"w":100,"h":80,
        "assets":[{"id":"image_0","w":4,"h":4,"u":"images/","p":"img_0.png"}],"layers":[]}"""

    /**
     * Writes each name and byte array as its own zip entry, then reopens the finished bytes for
     * reading; use closes the zip stream first, so its central directory is written before the
     * bytes are taken.
     */
    private fun zipOf(vararg entries: Pair<String, ByteArray>): ZipInputStream {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            entries.forEach { (name, data) -> zip.putNextEntry(ZipEntry(name)); zip.write(data); zip.closeEntry() }
        }
        return ZipInputStream(ByteArrayInputStream(bytes.toByteArray()))
    }

    /**
     * A real 4×4 PNG, so the loader has an image it can decode into the asset's bitmap.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun zipWithItsImageLoadsAndIsCachedByKey() {
        val result = CompositionLoader.fromZip(zipOf("anim.json" to json.toByteArray(), "images/img_0.png" to png()), "intro")
        val composition = result.value!!
        assertEquals(100, composition.bounds.width())
        assertNotNull(composition.images["image_0"]!!.bitmap)
        assertSame(composition, LottieCompositionCache.getInstance().get("intro"))

        var delivered: Any? = null
        // The loader throws, so delivered stays unset unless the cached composition is served.
        CompositionLoader.loadCached("intro", Callable { throw AssertionError("cached: not loaded again") })!!
            .addListener(object : LottieListener<LottieComposition> {
                override fun onResult(result: LottieComposition) { delivered = result }
            })
        // The listener is called on the main looper, so the test idles it up to 200 times with 5
        // ms pauses, about one second, until the result arrives.
        repeat(200) { if (delivered == null) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() } }
        assertSame(composition, delivered)
    }

    @Test
    fun missingImageAndBadFilesAreErrors() {
        val noImage = CompositionLoader.fromZip(zipOf("anim.json" to json.toByteArray()), null)
        assertEquals("There is no image for img_0.png", noImage.exception!!.message)

        val notJson = CompositionLoader.fromStream(ByteArrayInputStream("not an animation".toByteArray()), null)
        assertNotNull(notJson.exception)

        val emptyZip = CompositionLoader.fromZip(zipOf("notes.txt" to ByteArray(0)), null)
        assertTrue(emptyZip.exception is IllegalArgumentException)
    }
}
