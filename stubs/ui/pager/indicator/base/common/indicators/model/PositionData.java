// Stand-in for MagicIndicator's PositionData (not served by Maven Central): the bounds of one tab and of its content.
package ui.pager.indicator.base.common.indicators.model;

public class PositionData {
    public int left;
    public int right;
    public int contentLeft;
    public int contentRight;

    public int width() {
        return right - left;
    }
}
