/*
 * Checks where LinePagerIndicator places its line rectangle over three tabs, each 100 px wide. It
 * covers each mode while scrolling, the default inset, the rejection of an unknown mode, and a
 * ViewPager2 driving the line through PageChangeForwarder and MagicIndicator. The indicator helper
 * sets inset to 0, so the expected edges are exact tab or content edges.
 */
package indicator.navigator

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinePagerIndicatorTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A tab spanning left to right, with its content 10 px inside each edge. For example, tab(0,
     * 100) has content from 10 to 90.
     */
    private fun tab(left: Int, right: Int) = PositionData().apply {
        this.left = left; this.right = right; contentLeft = left + 10; contentRight = right - 10
    }

    private fun indicator(mode: Int) = LinePagerIndicator(context).apply {
        this.mode = mode
        inset = 0f
        onPositionDataProvide(listOf(tab(0, 100), tab(100, 200), tab(200, 300)))
    }

    @Test
    fun followsThePagerThroughTheForwarder() {
        val line = indicator(0)
        val magic = MagicIndicator(context)
        // The navigator passes each call from MagicIndicator straight to the line, so the line
        // sees exactly what the forwarder sends.
        magic.navigator = object : IPagerNavigator {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                line.onPageScrolled(position, positionOffset, positionOffsetPixels)
            override fun onPageSelected(position: Int) = line.onPageSelected(position)
            override fun onPageScrollStateChanged(state: Int) = line.onPageScrollStateChanged(state)
        }
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        pager.registerOnPageChangeCallback(PageChangeForwarder(magic))
        // ViewPager2 pages through a RecyclerView, so it is measured and laid out at 300 by 100
        // both before and after the page change. This layout is what lets page callbacks reach the
        // line.
        val lay = {
            pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 300, 100)
        }
        lay()

        pager.setCurrentItem(2, false)
        lay()

        // Page 2 is the third tab, which spans 200 to 300 in mode 0.
        assertEquals(200f, line.rect.left)
        assertEquals(300f, line.rect.right)
    }

    @Test
    fun modesTakeTheTabBoundsTheContentBoundsOrAFixedWidth() {
        // Each call is halfway from tab 0 to tab 1. Mode 0 moves the tab edges from 0..100 toward
        // 100..200, giving 50..150. Mode 1 moves the content edges from 10..90 toward 110..190,
        // giving 60..140.
        val halfway = { mode: Int -> indicator(mode).apply { onPageScrolled(0, 0.5f, 50) }.rect }
        assertEquals(50f, halfway(0).left)
        assertEquals(150f, halfway(0).right)
        assertEquals(60f, halfway(1).left)
        assertEquals(140f, halfway(1).right)
        val fixed = indicator(2)
        fixed.onPageScrolled(1, 0f, 0)
        // In mode 2 the line is centred on tab 1's middle, 150, and takes lineWidth as its width.
        assertEquals(150f - fixed.lineWidth / 2, fixed.rect.left)
        assertEquals(150f + fixed.lineWidth / 2, fixed.rect.right)
    }

    @Test
    fun theDefaultInsetKeepsTheLineItsHeight() {
        val line = LinePagerIndicator(context).apply { onPositionDataProvide(listOf(tab(0, 100), tab(100, 200))) }
        line.onPageScrolled(0, 0f, 0)
        // With no inset set, the line at tab 0 and offset 0 starts the default inset from the
        // tab's left edge at 0, and its height stays lineHeight.
        assertEquals(line.lineHeight, line.rect.height())
        assertEquals(line.inset, line.rect.left)
    }

    @Test
    fun anUnknownModeIsRejected() {
        // These tests use only modes 0, 1 and 2; setting 3 throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { indicator(0).setMode(3) }
    }
}
