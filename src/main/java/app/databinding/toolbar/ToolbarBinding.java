/*
 * Binds the toolbar layout, which has no variables and no observed fields. The public constructor
 * maps the views once into a three-slot array. The private constructor hands the toolbar and frame
 * container to the base class, stores the root LinearLayout, and marks the binding dirty.
 * executeBindings only clears that mark, so hasPendingBindings is true only between invalidateAll
 * and the next rebind.
 */
package app.databinding.toolbar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.android.R;

public class ToolbarBinding extends BaseToolbarBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1 receives the toolbar and slot 2 the frame container. Slot 0 is left for the root
        // layout.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.frame_container, 2);
    }
    @NonNull
    public final LinearLayout root;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 must cover the highest index in VIEW_IDS, 2, plus the root in slot
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the VIEW_IDS indexes: slot 2 must be a FrameLayout and slot 1 a
        // Toolbar, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (Toolbar) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        // Clearing the root layout's tag and then calling setRootTag links the root view to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Synchronized so it does not race the clearing in executeBindings, and the bit 1
            // marks one pending rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
