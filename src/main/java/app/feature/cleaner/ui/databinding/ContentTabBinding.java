/*
 * Binds the content tab layout, which has one RecyclerView. mapBindings fills a one-slot array
 * according to viewIdMap, and the private constructor casts slot 0, tags the root and invalidates.
 */
package app.feature.cleaner.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.main.feature.mapper.binding.ViewsOnlyBinding;
import com.simiheizsjd.android.R;

public class ContentTabBinding extends ViewsOnlyBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 must match the index that the constructor reads.
        viewIdMap.put(R.id.recyclerView, 0);
    }

    @NonNull
    public final RecyclerView recyclerView;

    public ContentTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 limits the array to slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewIdMap));
    }

    private ContentTabBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        recyclerView = (RecyclerView) bindings[0];
        setRootTag(root);
        invalidateAll();
    }
}
