/*
 * Forwards each Android view click to the wrapped ClickTarget's callback.
 */
package app.ui.click

import android.view.View
import com.views.ClickTarget

class ClickAdapter(val target: ClickTarget) : View.OnClickListener {
    override fun onClick(view: View?) {
        ClickTarget.offset
        target.callback.invoke()
    }
}
