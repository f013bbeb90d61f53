/*
 * On click, sets resultCode to 0 and dismisses the owning dialog, tolerating state loss.
 */
package app.privacy.dialog

import android.view.View

/**
 * 取消按钮
 */
class CancelClickListener(
    private val holder: DialogState
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.owner.resultCode = 0
        holder.owner.dismissAllowingStateLoss()
    }
}
