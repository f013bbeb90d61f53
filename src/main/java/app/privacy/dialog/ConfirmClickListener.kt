/*
 * Sets resultCode to 1 and dismisses the owning dialog, but only while host.isExpanded() is true;
 * otherwise the click is ignored.
 */
package app.privacy.dialog

import android.view.View

/**
 * 确认按钮
 */
class ConfirmClickListener(
    private val holder: DialogState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (holder.host.isExpanded()) {
            holder.owner.resultCode = 1
            holder.owner.dismissAllowingStateLoss()
        }
    }
}
