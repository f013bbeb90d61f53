package app.binding.items;

import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseAdapter;

public interface ItemViewBindings {
    boolean isExpanded();
    BaseAdapter<?> getAdapter();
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
