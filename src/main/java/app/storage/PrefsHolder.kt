/*
 * Lazily opens the app's private SharedPreferences through the application from AppContextHolder,
 * on the first read of prefsLazy.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.context.AppContextHolder
import com.strings.codec.StringCodec
import kotlin.Lazy

/**
 * Общие SharedPreferences приложения.
 */
object PrefsHolder {

    @JvmField
    val prefsLazy: Lazy<SharedPreferences> = lazy {
        AppContextHolder.application.getSharedPreferences(
            StringCodec.decode(byteArrayOf(), 56),
            Context.MODE_PRIVATE,
        )
    }
}
