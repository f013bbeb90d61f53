package indicator.navigator;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import ui.pager.indicator.base.navigator.PagerNavigator;

public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public PageChangeForwarder(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        PagerNavigator navigator = this.indicator.o0oOoOOo;
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        PagerNavigator navigator = this.indicator.o0oOoOOo;
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        PagerNavigator navigator = this.indicator.o0oOoOOo;
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
