/*
 * Binds a six-view product row. The public constructor has mapBindings collect the views into an
 * array at the slots that viewIdMap assigns. The private constructor then casts each slot to its
 * typed field, tags the root and invalidates.
 */
package app2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.main.feature.mapper.binding.ViewsOnlyBinding;
import com.simiheizsjd.android.R;

public class ProductBinding extends ViewsOnlyBinding {

    /**
     * The slot numbers here must match the casts in the private constructor. Slots 0 to 5 fill the
     * six-element array, so a new view needs a new slot and a larger count at the mapBindings
     * call.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.name, 0);
        viewIdMap.put(R.id.date, 1);
        viewIdMap.put(R.id.size, 2);
        viewIdMap.put(R.id.cover, 3);
        viewIdMap.put(R.id.check, 4);
        viewIdMap.put(R.id.icon, 5);
    }

    @NonNull
    public final TextView name;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView size;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView check;
    @NonNull
    public final ImageView icon;

    public ProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ProductBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        name = (TextView) bindings[0];
        date = (TextView) bindings[1];
        size = (TextView) bindings[2];
        cover = (ImageView) bindings[3];
        check = (ImageView) bindings[4];
        icon = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
