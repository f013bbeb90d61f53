/*
 * Concrete binding for the tab bar layout. The public constructor maps the root's views into a
 * three-slot array, passes the icon and title views to TabBarBinding and keeps the root
 * ConstraintLayout. The binding has no variables and no observed fields, so a rebind only clears
 * the dirty flag. mDirtyFlags is guarded by this object's monitor: invalidateAll sets it and
 * requests a rebind, and executeBindings resets it to zero.
 */
package app.ui.tabs.tabbar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.simiheizsjd.android.R;

public class TabBarBindingAltImpl extends TabBarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two view ids to slots 1 and 2 of the bindings array; slot 0 is read as the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.psm, 1);
        sViewsWithIds.put(R.id.wde, 2);
    }
    
    /**
     * The field starts at -1, with all bits set, so the binding counts as pending until it first
     * executes; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final ConstraintLayout mRootLayout;

    public TabBarBindingAltImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabBarBindingAltImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        
        mRootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding.
        mRootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
         {
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
