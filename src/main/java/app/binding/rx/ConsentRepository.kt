package app.binding.rx

import android.content.Context
import app.config.api.ConsentLogger

/**
 * Remembers the user's consent to the privacy terms, and tells the consent loggers
 * when they are registered and when the answer changes.
 */
object ConsentRepository {

    private const val PREFS = "consent"
    private const val KEY_ENABLED = "privacy_enabled"

    private var loggers: List<ConsentLogger> = emptyList()

    @JvmStatic
    fun register(loggers: List<ConsentLogger>, context: Context, enabled: Boolean) {
        this.loggers = loggers
        loggers.forEach { it.initialize(context, null, enabled) }
    }

    @JvmStatic
    fun isEnabled(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, false)

    @JvmStatic
    fun setEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply()
        loggers.forEach { it.updateConsent(context, null, enabled) }
    }
}
