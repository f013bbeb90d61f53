/*
 * Binds a FrameLayout root with no variables or observed fields, so its only state is a dirty flag
 * set by invalidateAll and cleared by executeBindings.
 */
package app.binding.main.frame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 @see FrameLayoutBinding
 */
public class FrameLayoutBindingImpl extends FrameLayoutBinding {
    public FrameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one bound view. Slot 0 holds the root, which must be a
        // FrameLayout or the cast throws.
        super(bindingComponent, root, 0, (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag that getDataBinder compared before building this binding.
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll replaces the
     * initial -1 with 1.
     */
    public long mDirtyFlags = -1L;

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
