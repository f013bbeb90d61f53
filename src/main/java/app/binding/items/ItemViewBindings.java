/*
 * Exposes read-only access to an item row's views, owning fragment, expansion flag, row count and
 * display strings, with no setters.
 */
package app.binding.items;

import android.view.View;
import android.widget.TextView;

import app.main.ui.base.BaseBindingFragment;

public interface ItemViewBindings {
    boolean isExpanded();
    BaseBindingFragment<?> getAdapter();
    View getRootView();
    View getIconView();
    TextView getTitleView();
    TextView getDescriptionView();
    int getRowCount();
    String getPrimaryText();
    String getHint();
    String getSubtitle();
    String getPlaceholder();
}
