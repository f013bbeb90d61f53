/*
 * Holds the loaded tab config and tab list as statics, with the loaded list starting out empty.
 */
package app.databinding.registry;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.viewmodel.ItemViewModel;
import app.lazy.holder.LazyRegistry;
import app.databinding.model.FragmentTab;
import app.databinding.model.PageList;

public final class TabSettings {
    public static final TabSettings INSTANCE = new TabSettings();
    public static PageList config;
    public static List<FragmentTab> loadedTabs = CollectionsKt.emptyList();

    /**
     * Returns the lazy view model's isLoading value. If there is no view model, it returns true.
     */
    public final boolean isEnabled() {
        ItemViewModel instance = LazyRegistry.lazyHolder.getValue();
        return instance != null ? instance.isLoading() : true;
    }
}
