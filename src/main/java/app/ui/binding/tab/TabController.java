package app.ui.binding.tab;

import android.view.View;

/**
 * Controls visual content and behavior of the single Tab.
 */
public interface TabController {

    View getTabRootView();

    void hide();

    boolean isVisible();

    void setOffset(int top, int bottom);

    void setScrollRange(int size, int max);
}
