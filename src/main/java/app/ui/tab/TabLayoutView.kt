/*
 * A FrameLayout tab that inflates its own bar binding, styles the title from a Dimensions config
 * and gives the icon view a state-dependent drawable built from two drawable resources.
 * setTabConfig stores the config and applies text size, color list and typeface at once.
 * setTabData(FragmentTab) reads the stored config again for its tint step, so the config must be
 * set before the data for it to take part. The other TabItemView members return fixed values or do
 * nothing.
 */
package app.ui.tab

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import app.core.globals.AppGlobals
import app.databinding.model.Dimensions
import app.databinding.model.FragmentTab
import app.ui.tabs.tabbar.TabBarBinding
import app.resource.logDebug
import app.ui.tabs.tab.TabItemView
import app.text.util.TextHelper
import app.ui.binding.tab.TabUtils
import com.simiheizsjd.android.R
import com.text.codec.StringCodec

class TabLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TabItemView {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view during
     * construction, before any setter can touch titleView or iconView.
     */
    @JvmField
    val binding: TabBarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.er5, this, true)

    @JvmField
    var tabConfig: Dimensions? = null

    fun setTabConfig(config: Dimensions) {
        tabConfig = config
        // A scale of zero or less keeps the current text size; a positive value is taken as sp by
        // the textSize setter.
        if (config.scale > 0) {
            binding.titleView.textSize = config.scale
        }
        // height is used as a color state list resource id, with 0 meaning no color is applied.
        if (config.height != 0) {
            val colorStates = ContextCompat.getColorStateList(context, config.height)
            binding.titleView.setTextColor(colorStates)
        }
        // For example, width 1 gives a bold title, and any value outside 0 to 2 falls back to the
        // default typeface.
        val typeface = when (config.width) {
            0 -> Typeface.DEFAULT
            1 -> Typeface.DEFAULT_BOLD
            2 -> Typeface.SANS_SERIF
            else -> Typeface.DEFAULT
        }
        binding.titleView.typeface = typeface
    }

    fun setTabData(tabUtils: TabUtils) {

    }

    override fun setTabData(tab: FragmentTab) {
        binding.titleView.text = tab.title

        // pageId and sortOrder are the selected and unselected drawable resource ids; if either is
        // 0 only the title is set and the icon view is left as it was.
        if (tab.pageId == 0 || tab.sortOrder == 0) {
            logDebug(
                this,
                StringCodec.decode(byteArrayOf(), 104) + tab.tabType +
                    TextHelper.xorDecode(byteArrayOf(), 226) + tab.title
            )
            return
        }

        val selectedDrawable: Drawable? = ResourcesCompat.getDrawable(
            AppGlobals.application.resources, tab.pageId, null
        )
        val unselectedDrawable: Drawable? = ResourcesCompat.getDrawable(
            AppGlobals.application.resources, tab.sortOrder, null
        )
        // Selected icon for pressed, checked and selected states, the other icon otherwise
        val iconDrawable = StateListDrawable()
        iconDrawable.addState(intArrayOf(android.R.attr.state_pressed), selectedDrawable)
        iconDrawable.addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
        iconDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        // The empty state set matches every state, and StateListDrawable uses the first entry that
        // matches, so this fallback must be added after the three selected states.
        iconDrawable.addState(intArrayOf(), unselectedDrawable)

        val tabConfig = this.tabConfig
        // Tinting runs only when a config has been stored and its height names a color resource.
        if (tabConfig != null && tabConfig.height != 0) {
            val tintColors = ContextCompat.getColorStateList(context, tabConfig.height)
            if (tintColors != null) {
                val newStateDrawable = StateListDrawable()
                var tinted = DrawableCompat.wrap(iconDrawable.mutate())
                DrawableCompat.setTintList(tinted, tintColors)
                newStateDrawable.addState(intArrayOf(android.R.attr.state_pressed), tinted)
                newStateDrawable.addState(intArrayOf(android.R.attr.state_checked), tinted)
                newStateDrawable.addState(intArrayOf(android.R.attr.state_selected), tinted)
                tinted = DrawableCompat.wrap(iconDrawable.mutate())
                DrawableCompat.setTintList(tinted, tintColors)
                newStateDrawable.addState(intArrayOf(), tinted)
            }
        }

        binding.iconView.setImageDrawable(iconDrawable)
    }

    /**
     * Reports false whatever the view's actual visibility is.
     */
    override fun isVisible(): Boolean {
        return false
    }

    override fun hide() {

    }

    override fun getTabRootView(): View {
        return this
    }

    override fun setScrollRange(minOffset: Int, maxOffset: Int) {

    }

    override fun setOffset(x: Int, y: Int) {

    }
}
