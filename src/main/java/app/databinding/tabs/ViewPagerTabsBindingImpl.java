/*
 * Concrete binding for the tabs layout. The public constructor has mapBindings collect the
 * layout's views by id into an array, and the private constructor casts each slot into a typed
 * field. dirtyFlags tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding.tabs;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.simiheizsjd.android.R;

public class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 3 of the bindings array; slot 0, read as the root layout, is not
     * in this map.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ecf, 1);
        viewIdMap.put(R.id.oln, 2);
        viewIdMap.put(R.id.yps, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long dirtyFlags = -1L;

    public ViewPagerTabsBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // mapBindings is asked for 4 slots, one for each index from 0 to 3 read in the private
        // constructor.
        this(
                bindingComponent, root,
                mapBindings(
                        bindingComponent, root,
                        4, sIncludes, viewIdMap
                )
        );
    }

    private ViewPagerTabsBindingImpl(
            DataBindingComponent component, View view,
            Object[] bindings
    ) {
        // Slot 1 is cast to ViewPager2, slot 2 to FrameLayout and slot 3 to TabLayout, following
        // viewIdMap; a field count of 0 means no observables are tracked.
        super(
                component, view, 0,
                (FrameLayout) bindings[2], (ViewPager2) bindings[1], (TabLayout) bindings[3]
        );

        rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the dirty bits.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int field) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        // The flag is set inside the lock and the rebind is requested after the lock is released.
        requestRebind();
    }
}
