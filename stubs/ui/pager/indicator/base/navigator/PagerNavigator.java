// Stand-in for MagicIndicator's pager navigator contract (not served by Maven Central): the page changes it is told.
package ui.pager.indicator.base.navigator;

public interface PagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
