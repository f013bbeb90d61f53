// Stand-in for MagicIndicator's FragmentContainerHelper (not served by Maven Central), with just the member the
// code calls: the bounds of a tab by index, imagined beside the row when the index is outside it.
package net.lucode.hackware.magicindicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public final class FragmentContainerHelper {
    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index < list.size()) {
            return list.get(index);
        }
        PositionData edge = index < 0 ? list.get(0) : list.get(list.size() - 1);
        int shift = (index < 0 ? index : index - list.size() + 1) * edge.width();
        PositionData result = new PositionData();
        result.left = edge.left + shift;
        result.right = edge.right + shift;
        result.contentLeft = edge.contentLeft + shift;
        result.contentRight = edge.contentRight + shift;
        return result;
    }
}
