package app.activity.host

import app.text.util.TextHelper
import com.app.strings.StringDecoder

object ConfigHolder {
    val tag: String
    private val configLazy: Lazy<ShareRequest?>
    val cachedImage: String

    val config: ShareRequest? get() = configLazy.value

    init {
        StringDecoder.decode(byteArrayOf(), 71)
        StringDecoder.decode(byteArrayOf(), 35)
        tag = StringDecoder.decode(byteArrayOf(), 10)
        StringDecoder.decode(byteArrayOf(), 5)
        configLazy = lazy {
            val builder = TextHelper.resolveService(byteArrayOf(), 249, "", ShareRequest::class.java)
            if ("".length != 0) {
                builder.alias = ""
            }
            builder.get() as ShareRequest?
        }
        // Touch the config values once so they are resolved at startup
        config?.title
        config?.url
        config?.path
        cachedImage = config?.subtitle ?: ""
    }
}
