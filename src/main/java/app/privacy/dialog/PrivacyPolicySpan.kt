/*
 * Opens the privacy policy when its span is tapped and draws the linked text without an underline
 * or background.
 */
package app.privacy.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.core.module2.PolicyDocuments

/**
 * 隐私政策点击处理
 */
class PrivacyPolicySpan(
    private val holder: DialogState
) : ClickableSpan() {

    override fun onClick(widget: View) {
        PolicyDocuments.openPrivacyPolicy()
    }

    /**
     * Not calling super stops ClickableSpan from applying the link color, so the earlier
     * ColorSpanAction color stays.
     */
    override fun updateDrawState(ds: TextPaint) {
        // 去除下划线与背景色
        ds.isUnderlineText = false
        ds.bgColor = 0
    }
}
