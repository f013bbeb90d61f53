// Stand-in for MagicIndicator's helpers (not served by Maven Central) under the renamed name the code calls:
// dp to pixels, and the bounds of a tab by index, imagined beside the row when the index is outside it.
package app.core.lib.common.util;

import android.content.Context;

import java.util.List;

import ui.pager.indicator.base.common.indicators.model.PositionData;

public final class FilePathResolver {
    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static PositionData elementAt(List<PositionData> list, int index) {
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
