/*
 * Collects the three row views through mapBindings into slots 0 to 2, as viewIdMap lists them. The
 * private constructor then casts each slot to its field, tags the root with the binding and
 * invalidates so values bind on the next pass.
 */
package com.app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.main.feature.mapper.binding.ViewsOnlyBinding;
import com.simiheizsjd.android.R;

/** Binding of the gallery picker's row (layout i7j): the thumbnail, its check mark and the video mark. */
public class GalleryItemBinding extends ViewsOnlyBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.thumbnail_view, 0);
        viewIdMap.put(R.id.check_view, 1);
        viewIdMap.put(R.id.mode_view, 2);
    }

    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final ImageView checkView;
    @NonNull
    public final View modeView;

    public GalleryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private GalleryItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        thumbnailView = (ImageView) bindings[0];
        checkView = (ImageView) bindings[1];
        // Cast only to View, so mode_view may be any widget type, while the other two must be
        // ImageViews or the cast throws.
        modeView = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
