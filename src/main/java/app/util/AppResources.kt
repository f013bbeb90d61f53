/*
 * Looks up strings and colors through the application-wide resources in AppGlobals, so callers
 * need no Context, and holds one shared KeyboardState LiveData.
 */
package app.util

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import app.core.globals.AppGlobals
import app.search.input.KeyboardState

object AppResources {

    @JvmStatic
    fun getString(@StringRes id: Int): String {
        return AppGlobals.application.resources.getString(id)
    }

    /**
     * A null theme means the color is resolved without any theme attributes.
     */
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int {
        return ResourcesCompat.getColor(AppGlobals.application.resources, id, null)
    }

    @JvmField
    val vaultPage = MutableLiveData<KeyboardState>()

}
