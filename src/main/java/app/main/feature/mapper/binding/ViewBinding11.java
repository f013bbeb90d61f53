/*
 * Binds a layout made of a title bar and three included groups, passing their views to
 * PasswordDescBinding. It declares no variables, so the dirty flag only covers the first bind.
 */
package app.main.feature.mapper.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.pwd.desc.ui.TitleBarView;
import app2.binding.PasswordDescBinding;
import app2.binding.PasswordDescGroupBinding;
import com.simiheizsjd.android.R;

public class ViewBinding11 extends PasswordDescBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so these ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.inactive_group, 2);
        sViewsWithIds.put(R.id.pending_group, 3);
        sViewsWithIds.put(R.id.ready_group, 4);
    }

    public long mDirtyFlags = -1L;

    public ViewBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above; a view that is not found leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each group slot holds the root of an included layout, which
        // PasswordDescGroupBinding.bind wraps in a binding of its own.
        super(bindingComponent, root, 0, (TitleBarView) bindings[1],
                PasswordDescGroupBinding.bind((View) bindings[2]), PasswordDescGroupBinding.bind((View) bindings[3]),
                PasswordDescGroupBinding.bind((View) bindings[4]));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Returns false for every id, which tells a caller that this layout has no variable to
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
