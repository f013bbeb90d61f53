/*
 * Binds the preview dialog layout, which has no variables. mapBindings collects the root and the
 * three views mapped by id, and the controls view is wrapped with PreviewControlsBinding.
 * mDirtyFlags only tracks whether a rebind is pending.
 */
package app.ui.media.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.pwd.desc.ui.TitleBarView;
import com.app.android.R;

public class PreviewDialogBindingImpl extends PreviewDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the array from mapBindings is the root, so the ids take slots 1 to 3 and the
        // array needs 4 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.photo_view, 2);
        sViewsWithIds.put(R.id.controls, 3);
    }

    public long mDirtyFlags = -1L;

    public PreviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PreviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitleBarView) bindings[1], (ImageView) bindings[2],
                PreviewControlsBinding.bind((View) bindings[3]));
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on root so that it can be found from the view.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write, so clearing the flags ends the pending
            // rebind that invalidateAll requested.
            mDirtyFlags = 0;
        }
    }
}
