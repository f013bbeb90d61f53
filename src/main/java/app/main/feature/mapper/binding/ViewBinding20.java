/*
 * Binds a layout holding an EditText and six TextViews, found by id and passed to PinCodeBinding.
 * It declares no variables, so the dirty flag only covers the first bind.
 */
package app.main.feature.mapper.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.EditText;
import android.widget.TextView;

import app.ui.binding.PinCodeBinding;
import com.simiheizsjd.android.R;

public class ViewBinding20 extends PinCodeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives input slot 1 and tv1 to tv6 slots 2 to 7, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.tv3, 4);
        sViewsWithIds.put(R.id.tv4, 5);
        sViewsWithIds.put(R.id.tv5, 6);
        sViewsWithIds.put(R.id.tv6, 7);
    }

    public long mDirtyFlags = -1L;

    public ViewBinding20(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ViewBinding20(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order. Reordering the ids above without changing this call would
        // hand the wrong views to PinCodeBinding or fail a cast.
        super(bindingComponent, root, 0, (EditText) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind; executeBindings then clears the flag without
        // touching any view.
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
