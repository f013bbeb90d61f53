package app.config

import app.context.AppContextHolder
import com.simiheizsjd.android.R

/**
 * The app's build settings (res/values/network.xml): the config server's address and the keys that the
 * requests carry. The address points at this machine; the build's keys are not in the source, so they are empty.
 */
object AppConfig {

    var baseUrl: String? = null
        get() = field ?: AppContextHolder.application.getString(R.string.config_base_url)

    private val keys: Array<String> by lazy { AppContextHolder.application.resources.getStringArray(R.array.config_keys) }

    private fun key(index: Int): String? = keys[index].ifEmpty { null }

    fun getPrimaryKey() = key(0)
    fun getSecondaryKey() = key(1)
    fun getTertiaryKey() = key(2)
    fun getQuaternaryKey() = key(3)
    fun getQuinaryKey() = key(4)
    fun getSenaryKey() = key(5)
    fun getSeptenaryKey() = keys[6]
    fun getOctonaryKey() = key(7)
}
