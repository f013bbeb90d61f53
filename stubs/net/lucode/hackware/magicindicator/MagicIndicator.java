// Stand-in for MagicIndicator's MagicIndicator (not served by Maven Central): the view that holds the
// navigator which page changes are handed to. Only the member that the code calls.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.widget.FrameLayout;

import ui.pager.indicator.base.navigator.PagerNavigator;

public class MagicIndicator extends FrameLayout {
    public PagerNavigator o0oOoOOo;

    public MagicIndicator(Context context) {
        super(context);
    }
}
