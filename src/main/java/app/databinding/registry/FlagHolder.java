package app.databinding.registry;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.viewmodel.ItemViewModel;
import app.lazy.holder.LazyRegistry;
import app.databinding.model.FragmentTab;
import app.databinding.model.PageList;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();
    public static PageList value;
    public static List<FragmentTab> defaults = CollectionsKt.emptyList();

    public final boolean isEnabled() {
        LazyRegistry registry = LazyRegistry.INSTANCE;
        ItemViewModel instance = (ItemViewModel) LazyRegistry.lazyHolder.getValue();
        return instance != null ? instance.isLoading() : true;
    }
}
