/*
 * Relays ViewPager2 page-change events to whatever navigator is currently attached to a
 * MagicIndicator, so the indicator follows a ViewPager2. The navigator is looked up on every
 * event: one set or replaced after registration still receives events, and events are dropped
 * while none is attached.
 */
package indicator.navigator;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;


public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public PageChangeForwarder(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        IPagerNavigator navigator = this.indicator.getNavigator();
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IPagerNavigator navigator = this.indicator.getNavigator();
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        IPagerNavigator navigator = this.indicator.getNavigator();
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
