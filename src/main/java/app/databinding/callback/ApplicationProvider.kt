/*
 * Gives static access, including from Java, to the Application held by AppContextHolder.
 */
package app.databinding.callback

import android.app.Application
import app.context.AppContextHolder

object ApplicationProvider {
    @JvmStatic
    fun getApplication(): Application = AppContextHolder.application
}
