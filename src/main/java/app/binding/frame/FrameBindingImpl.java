/*
 * Binds a layout made of a single FrameLayout root, which mapBindings finds and hands to
 * FrameBinding. Its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding.frame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends FrameBinding {

    public long mDirtyFlags;

    public FrameBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {

        // With one slot and no id map, only the root is collected, at index 0. A root that is not
        // a FrameLayout fails the cast.
        super(bindingComponent, root, 0,

                (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        mDirtyFlags = -1;
        frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableIndex, @Nullable final Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

}
