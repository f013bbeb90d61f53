/*
 * Click listener that forwards every click to the host activity's onBackPressed.
 */
package app.ui.listener

import android.view.View
import com.wmw.HostActivity

class BackClickListener(val activity: HostActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
