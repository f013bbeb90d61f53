/*
 * Builds the tab strip's tabs from the pager binder's data source and tab adapter.
 */
package app.databinding.registry;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TabsPagerBinder source;

    public TabConfigurator(TabsPagerBinder tabsPagerBinder) {
        this.source = tabsPagerBinder;
    }

    /**
     * position indexes the adapter's items, so the tab count must not exceed the item count. The
     * tab view's context is used to build the custom view.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Each tab shows the view that the container makes for its page
        tab.setCustomView(source.getDataSource().createTabView(
                tab.view.getContext(), source.getTabAdapter().getItems().get(position), position).getTabRootView());
    }
}
