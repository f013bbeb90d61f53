/*
 * View binding for the vdp layout. It finds the root FrameLayout and the WebView in a single
 * mapBindings pass over the view tree and keeps a dirty flag for the rebind cycle. It binds no
 * variables and observes no fields, so executing bindings only clears that flag.
 */
package app.binding.vdp.web;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.simiheizsjd.android.R;

public class VdpWebViewBinding extends BaseWebViewBinding {

    /**
     * Size of the array that mapBindings fills: the root goes in slot 0 and the R.id.mtc view in
     * slot 1.
     */
    private static final int
        CHILD_LIMIT = 2;

    @Nullable
    public static final SparseIntArray
        viewIndexMap = new SparseIntArray(CHILD_LIMIT);

    static {
        // Puts the R.id.mtc view in slot 1, which the private constructor casts to WebView.
        viewIndexMap.put(R.id.mtc, 1);
    }

    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Starts at -1 (all bits set), so the binding reads as pending; 1 also means pending and 0
     * means bound.
     */
    public long dirtyFlags = -1;

    public VdpWebViewBinding(
        @Nullable DataBindingComponent component,
        @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(
                component,
                view,
                CHILD_LIMIT,
                null,
                viewIndexMap));
    }

    // The mapped views hold the root FrameLayout at index 0 and the WebView at index 1
    private VdpWebViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(
            component,
            view,
            0,
            (WebView) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // The root's layout tag has already been used to choose this binding, so it is cleared
        // before setRootTag stores this binding on the view.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that hasPendingBindings and executeBindings, which also
            // lock, see a consistent value.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(final int id, final Object user, final int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int id, @Nullable final Object value) {
        // Reports every variable id as accepted and ignores the value.
        return true;
    }
}
