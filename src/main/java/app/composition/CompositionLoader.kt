/*
 * Builds Lottie compositions on worker threads from raw resources, assets, JSON streams or zip
 * archives, and returns each outcome as a LottieResult holding either the composition or the
 * exception. Raw resources are checked by comparing their first bytes with zipMagic and then sent
 * to fromZip or fromStream, while assets are routed by file extension. fromZip hands off to
 * parseZip, which reads a JSON entry and the image entries, attaches the decoded bitmaps to the
 * composition's image assets, and fails if any asset is left without a bitmap. Successful parses
 * that have a cache key are stored in LottieCompositionCache. loadCached shares one in-flight
 * LottieTask per key through compositionCache.
 */
package app.composition

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.RawRes
import androidx.annotation.WorkerThread
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.model.LottieCompositionCache
import com.airbnb.lottie.parser.LottieCompositionMoshiParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils
import okio.buffer
import okio.source
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object CompositionLoader {

    /**
     * Holds tasks that are still running, keyed by cache key. loadCached inserts a task here and
     * the task's success and failure listeners remove it, so a repeat request during loading
     * reuses the running task.
     */
    @JvmField
    val compositionCache = mutableMapOf<String, LottieTask<LottieComposition>>()

    /**
     * Byte prefix that fromRawRes compares with the start of a raw resource to decide whether to
     * read it as a zip archive.
     */
    @JvmField
    val zipMagic = byteArrayOf()

    /**
     * Reads each zip entry once and skips __MACOSX metadata and manifest.json. A JSON entry is
     * parsed into the composition, and a later JSON entry replaces an earlier one. Image entries
     * are decoded into bitmaps keyed by their last path segment. The stream is not closed here;
     * fromZip closes it.
     */
    @WorkerThread
    fun parseZip(inputStream: ZipInputStream, cacheKey: String?): LottieResult<LottieComposition> {
        var composition: LottieComposition? = null
        // Values are nullable because BitmapFactory.decodeStream returns null for data it cannot
        // decode.
        var images = hashMapOf<String, Bitmap?>()

        var fileName: String

        try {
            var entry1: ZipEntry? = inputStream!!.nextEntry

            while (entry1 != null) {
                fileName = entry1.name
                if ( ! fileName!!.contains("__MACOSX") ) {

                    if( !entry1.name.equals("manifest.json", ignoreCase = true)){

                        if (entry1.name.contains(".json")) {

                            // The reader reads the zip stream at the current entry. Passing
                            // close=false keeps the zip stream open so later entries can still be
                            // read. No cache key is passed because caching waits until the images
                            // are attached.
                            composition = fromJsonReader(JsonReader.of(inputStream.source().buffer()), null, false).value
                        } else if (fileName.contains(".png") || fileName.contains("") || fileName.contains(".jpg") || fileName.contains(".jpeg")) {

                            // Only the part after the last slash is kept, so images/img_0.png
                            // becomes img_0.png, which is then matched against each asset's
                            // fileName.
                            val split = fileName.split("/")
                            val imageName = split[split.size - 1]
                            images.put(imageName, BitmapFactory.decodeStream(inputStream))

                        } else {
                            // Unrecognised entries are skipped without being read.
                            inputStream.closeEntry()
                        }
                    } else {

                        inputStream.closeEntry()
                    }

                } else {

                    inputStream.closeEntry();
                }

                entry1 = inputStream.nextEntry
            }

            // A zip with no JSON entry gives a failed result instead of an empty composition.
            if (composition == null) {

                return LottieResult(IllegalArgumentException("Unable to parse composition"))
            }

            // Looks for the asset whose fileName equals each decoded image's key. Images with no
            // matching asset are ignored.
            for (key in images!!.keys) {
                var image: LottieImageAsset? = null
                for ((_, asset) in composition!!.images) {

                    if (asset.fileName.equals(key)) {
                        image = asset
                        break
                    }
                }

                if (image != null) {

                    var bitmap = images[key]
                    // Fits the decoded bitmap to the width and height declared by the asset.
                    bitmap = Utils.resizeBitmapIfNeeded(bitmap, image.width, image.height)

                    image.bitmap = bitmap
                }
            }

            // Every asset must have a bitmap by this point. The first missing one fails the whole
            // load, so nothing is cached.
            for ((key, value) in composition!!.images) {

                if (value.bitmap == null) {
                    return LottieResult(IllegalStateException("There is no image for " + value.fileName))
                }
            }

            // The composition is cached only after all its images are attached.
            if (cacheKey != null) {

                LottieCompositionCache.getInstance().put(cacheKey, composition)
            }

            return LottieResult(composition)

        } catch (ex: IOException) {
            // I/O failures while reading entries come back as a failed result instead of being
            // thrown.
            return LottieResult(ex)
        }

    }

    /**
     * Combines the night-mode flag with the resource id, so id 42 in night mode gives
     * rawRes_night_42. The same resource therefore gets separate day and night cache entries.
     */
    fun rawResCacheKey(context: Context, @RawRes rawRes: Int): String {
        val nightOrDay = if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "_night_" else "_day_"
        return "rawRes" + nightOrDay + rawRes
    }

    /**
     * Resolves a task in three steps. A composition already in LottieCompositionCache is wrapped
     * in a task that returns it at once; otherwise a running task for the key is reused; otherwise
     * a new task runs callable. With a null key, neither cache is checked and a new task is always
     * created.
     */
    fun loadCached(cacheKey: String?, callable: Callable<LottieResult<LottieComposition>>): LottieTask<LottieComposition>? {
        val cached = if (cacheKey == null) null else LottieCompositionCache.getInstance().get(cacheKey)
        if (cached != null) {
            return LottieTask(Callable { LottieResult(cached) })
        }
        if (cacheKey != null && compositionCache.containsKey(cacheKey)) {
            return compositionCache[cacheKey]
        }

        val task = LottieTask(callable)
        if (cacheKey != null) {
            // Removing the entry on both success and failure limits compositionCache to running
            // tasks. Finished compositions are then served from LottieCompositionCache if the
            // callable stored them there.
            task.addListener(object : LottieListener<LottieComposition> {
                override fun onResult(result: LottieComposition) {
                    compositionCache.remove(cacheKey)
                }
            })
            task.addFailureListener(object : LottieListener<Throwable> {
                override fun onResult(result: Throwable) {
                    compositionCache.remove(cacheKey)
                }
            })
            compositionCache[cacheKey] = task
        }
        return task
    }

    @WorkerThread
    fun fromRawRes(context: Context, @RawRes rawRes: Int, cacheKey: String?
    ): LottieResult<LottieComposition> {
        try {
            // An unknown id makes openRawResource throw Resources.NotFoundException, which the
            // outer catch turns into a failed result.
            val file = context.resources.openRawResource(rawRes).source().buffer()

            // The resource is read as a zip archive when it starts with the zip magic bytes.
            var isZip = false

            try {
                // peek reads ahead without consuming bytes from file, so the chosen parser still
                // sees the whole resource, prefix included.
                val peek = file.peek()
                isZip = true
                for (b in zipMagic) {

                    if (peek.readByte() != b) {
                        isZip = false
                        break
                    }
                }
                if (isZip) {
                    peek.close()
                }
            }
            catch (e: Exception) {
                // If peeking throws, for example because the resource is shorter than the prefix,
                // the resource is parsed as JSON.
                isZip = false
            }

            return if ( isZip) {

                val inputStream = ZipInputStream(file.inputStream())
                fromZip(inputStream, cacheKey)
            } else {

                fromStream(file.inputStream(), cacheKey)
            }
        } catch (e: Resources.NotFoundException) {
            return LottieResult(e)
        }
    }


    /**
     * Any parse exception becomes a failed result. The close flag decides whether the reader, and
     * with it the underlying stream, is closed afterwards. parseZip passes false so the zip stream
     * stays open.
     */
    fun fromJsonReader(reader: JsonReader, cacheKey: String?, close: Boolean): LottieResult<LottieComposition> {
        try {
            val composition = LottieCompositionMoshiParser.parse(reader)
            if (cacheKey != null) {

                LottieCompositionCache.getInstance().put(cacheKey, composition)
            }
            return LottieResult(composition)
        } catch (e: Exception) {
            return LottieResult(e)
        } finally {

            if (close) {

                Utils.closeQuietly(reader)
            }
        }
    }

    @WorkerThread
    fun fromStream(inputStream: InputStream, cacheKey: String?): LottieResult<LottieComposition> {
        try {

            // fromJsonReader closes the reader, and the finally block closes inputStream as well,
            // so the stream is released even if building the reader throws.
            return fromJsonReader(JsonReader.of(inputStream.source().buffer()), cacheKey, true)

        } finally {
            Utils.closeQuietly(inputStream)
        }
    }


    @WorkerThread
    fun fromAsset(context: Context, fileName: String, cacheKey: String?): LottieResult<LottieComposition> {
        try {
            // Files ending in .zip or .lottie are read as archives and all others as JSON. An
            // IOException from opening the asset, such as a missing file, becomes a failed result.
            return if (fileName.endsWith(".zip") || fileName.endsWith(".lottie")) {

                fromZip(ZipInputStream(context.assets.open(fileName)), cacheKey)
            } else {
                fromStream(context.assets.open(fileName), cacheKey)
            }
        } catch (e: IOException) {
            return LottieResult(e)
        }

    }

    @WorkerThread
    fun fromZip(zipStream: ZipInputStream, cacheKey: String?): LottieResult<LottieComposition> {
        try {
            // Closing in finally releases the zip stream whether parseZip returns or throws.
            return parseZip(zipStream, cacheKey)
        } finally {
            Utils.closeQuietly(zipStream)
        }
    }
}
