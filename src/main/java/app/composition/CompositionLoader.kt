package app.composition

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.RawRes
import androidx.annotation.WorkerThread
import app.composition.cache.LottieCompositionCache
import app.composition.parser.LottieCompositionParser
import app.composition.parser.json.JsonReader
import app.composition.parser.json.SourceJsonReader
import app.composition.utils.Utils
import okio.buffer
import okio.source
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object CompositionLoader {

    @JvmField
    val compositionCache = mutableMapOf<String, LottieTask<ResultCallback>>()

    @JvmField
    val zipMagic = byteArrayOf()

    @WorkerThread
    fun parseZip(inputStream: ZipInputStream, cacheKey: String?): ContentTabFragment<ResultCallback> {
        var composition: ResultCallback? = null
        var images = hashMapOf<String, Bitmap?>()

        var fileName: String

        try {
            var entry1: ZipEntry? = inputStream!!.nextEntry

            while (entry1 != null) {
                fileName = entry1.name
                if ( ! fileName!!.contains("__MACOSX") ) {

                    if( !entry1.name.equals("manifest.json", ignoreCase = true)){

                        if (entry1.name.contains(".json")) {

                            composition = fromJsonReader(SourceJsonReader(inputStream.source().buffer()), null, false).value
                        } else if (fileName.contains(".png") || fileName.contains("") || fileName.contains(".jpg") || fileName.contains(".jpeg")) {

                            val split = fileName.split("/")
                            val imageName = split[split.size - 1]
                            images.put(imageName, BitmapFactory.decodeStream(inputStream))

                        } else {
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

            if (composition == null) {

                return ContentTabFragment(IllegalArgumentException("Unable to parse composition"))
            }

            for (key in images!!.keys) {
                var image: DeleteAction? = null
                for ((_, asset) in composition!!.images) {

                    if (asset.fileName.equals(key)) {
                        image = asset
                        break
                    }
                }

                if (image != null) {

                    var bitmap = images[key]
                    bitmap = Utils.scale(bitmap, image.width, image.height)

                    image.bitmap = bitmap
                }
            }

            for ((key, value) in composition!!.images) {

                if (value.bitmap == null) {
                    return ContentTabFragment(IllegalStateException("There is no image for " + value.fileName))
                }
            }

            if (cacheKey != null) {

                LottieCompositionCache.instance.put(cacheKey, composition)
            }

            return ContentTabFragment(composition)

        } catch (ex: IOException) {
            return ContentTabFragment(ex)
        }

    }

    fun rawResCacheKey(context: Context, @RawRes rawRes: Int): String {
        val nightOrDay = if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "_night_" else "_day_"
        return "rawRes" + nightOrDay + rawRes
    }

    fun loadCached(cacheKey: String?, callable: Callable<ContentTabFragment<ResultCallback>>): LottieTask<ResultCallback>? {
        val cached = if (cacheKey == null) null else LottieCompositionCache.instance.cache[cacheKey]
        if (cached != null) {
            return LottieTask(Callable { ContentTabFragment(cached) }, false)
        }
        if (cacheKey != null && compositionCache.containsKey(cacheKey)) {
            return compositionCache[cacheKey]
        }

        val task = LottieTask(callable, false)
        if (cacheKey != null) {
            task.addListener(object : DownloadItem {
                override fun onResult(result: Any) {
                    compositionCache.remove(cacheKey)
                }
            })
            task.addFailureListener(object : DownloadItem {
                override fun onResult(result: Any) {
                    compositionCache.remove(cacheKey)
                }
            })
            compositionCache[cacheKey] = task
        }
        return task
    }

    @WorkerThread
    fun fromRawRes(context: Context, @RawRes rawRes: Int, cacheKey: String?
    ): ContentTabFragment<ResultCallback> {
        try {
            val file = context.resources.openRawResource(rawRes).source().buffer()

            // The resource is read as a zip archive when it starts with the zip magic bytes.
            var isZip = false

            try {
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
                isZip = false
            }

            return if ( isZip) {

                val inputStream = ZipInputStream(file.inputStream())
                fromZip(inputStream, cacheKey)
            } else {

                fromStream(file.inputStream(), cacheKey)
            }
        } catch (e: Resources.NotFoundException) {
            return ContentTabFragment(e)
        }
    }


    fun fromJsonReader(reader: JsonReader, cacheKey: String?, close: Boolean): ContentTabFragment<ResultCallback> {
        try {
            val composition = LottieCompositionParser.parse(reader)
            if (cacheKey != null) {

                LottieCompositionCache.instance.put(cacheKey, composition)
            }
            return ContentTabFragment(composition)
        } catch (e: Exception) {
            return ContentTabFragment(e)
        } finally {

            if (close) {

                Utils.closeQuietly(reader)
            }
        }
    }

    @WorkerThread
    fun fromStream(inputStream: InputStream, cacheKey: String?): ContentTabFragment<ResultCallback> {
        try {

            return fromJsonReader(SourceJsonReader(inputStream.source().buffer()), cacheKey, true)

        } finally {
            Utils.closeQuietly(inputStream)
        }
    }


    @WorkerThread
    fun fromAsset(context: Context, fileName: String, cacheKey: String?): ContentTabFragment<ResultCallback> {
        try {
            return if (fileName.endsWith(".zip") || fileName.endsWith(".lottie")) {

                fromZip(ZipInputStream(context.assets.open(fileName)), cacheKey)
            } else {
                fromStream(context.assets.open(fileName), cacheKey)
            }
        } catch (e: IOException) {
            return ContentTabFragment(e)
        }

    }

    @WorkerThread
    fun fromZip(zipStream: ZipInputStream, cacheKey: String?): ContentTabFragment<ResultCallback> {
        try {
            return parseZip(zipStream, cacheKey)
        } finally {
            Utils.closeQuietly(zipStream)
        }
    }
}
