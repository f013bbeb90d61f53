/*
 * Supplies the vault's tab strip with one gray title view per entry in titles, turning black when
 * selected, plus a single line indicator. Tapping a title moves the pager to that index.
 */
package app.feature.privacy.vault.ui.content.indicator

import android.content.Context
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import indicator.navigator.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

// The vault's tab titles over its pager: a tap on a title turns to its page.
class TabNavigatorAdapter(
    private val titles: MutableList<String>,
    private val pager: ViewPager2
) : CommonNavigatorAdapter() {

    /**
     * Reads the list's size on each call, so titles added or removed later change the count on the
     * next refresh.
     */
    override fun getCount() = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        SimplePagerTitleView(context).apply {
            text = titles[index]
            normalColor = Color.GRAY
            selectedColor = Color.BLACK
            // index is captured when the view is built, so each title always turns to the same
            // page.
            setOnClickListener { pager.currentItem = index }
        }

    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
}
