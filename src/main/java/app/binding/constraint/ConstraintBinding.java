/*
 * Binds a ConstraintLayout-rooted layout that holds four TextViews, found by id through viewIds
 * and handed to PanelBindingBase. The public constructor gathers the views into an array, and the
 * private one casts them and finishes setup. The only state is dirtyFlags, guarded by this
 * object's lock: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding.constraint;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.simiheizsjd.android.R;

public class ConstraintBinding extends PanelBindingBase {
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example the view with id vx9 lands in bindings[1].
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vx9, 1);
        viewIds.put(R.id.wsx, 2);
        viewIds.put(R.id.lys, 3);
        viewIds.put(R.id.ynm, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reports every variable id as accepted, without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's views are collected by index before the base constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 3 is passed as lys, 4 as ynm, 2 as wsx and 1 as vx9; a cast throws
        // ClassCastException if that view is not a TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which the mapper checked before construction; setRootTag
        // then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
