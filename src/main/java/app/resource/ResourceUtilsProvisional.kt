// PROVISIONAL (ui branch): the two log helpers of app/resource/ResourceUtils.kt (rest area), which needs
// LogUtil.debugTagged; drop this file when ResourceUtils.kt is in the build.
package app.resource

import android.util.Log
import com.strings.codec.StringDecoder

internal fun logWarning(valueProvider: Any, operatorActionTag: String) {
    Log.w(StringDecoder.decode(byteArrayOf(), 217), operatorActionTag)
}

internal fun logDebug(valueProvider: Any, operatorActionTag: String) {
    Log.e(StringDecoder.decode(byteArrayOf(), 199), operatorActionTag)
}
