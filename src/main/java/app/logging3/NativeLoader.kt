package app.logging3

import app.codec.base64.Base64Decoder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Lazy

/**
 * Загрузка нативных библиотек приложения.
 */
class NativeLoader {

    /** Счётчик со случайным начальным значением от 0 до 65534. */
    @JvmField
    val counter: Lazy<AtomicInteger> = lazy {
        AtomicInteger(((Math.random() * 65535).toInt()))
    }

    init {
        System.loadLibrary(Base64Decoder.decode(byteArrayOf(), 240))
        System.loadLibrary(Base64Decoder.decode(byteArrayOf(), 187))
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0

        init {
            // Результат не используется.
            Base64Decoder.decode(byteArrayOf(), 233)
        }
    }

}
