/*
 * Binds the grid layout through a dirty flag that rebinding clears. The constructor maps the
 * views, tags the root and marks everything dirty. executeBindings clears the flag without writing
 * to any view.
 */
package app.core.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.simiheizsjd.android.R;

/**
 @see GridBinding
 */
public class GridBindingImpl extends GridBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view goes to slot 1 of the two-slot array, and the root FrameLayout takes
        // slot 0.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public GridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private GridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read.
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so a lookup of the root's binding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
