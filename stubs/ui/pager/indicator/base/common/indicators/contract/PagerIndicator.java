// Stand-in for MagicIndicator's pager indicator contract (not served by Maven Central): the tab positions and page changes it is told.
package ui.pager.indicator.base.common.indicators.contract;

import java.util.List;

import ui.pager.indicator.base.common.indicators.model.PositionData;

public interface PagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void setPositionData(List<PositionData> dataList);
}
