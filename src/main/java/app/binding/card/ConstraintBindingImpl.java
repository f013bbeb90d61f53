/*
 * Binds the constraint layout. One mapBindings pass collects the root ConstraintLayout and three
 * child views, and the ClickTarget and two text views are passed up to ConstraintBinding. A single
 * dirty flag records whether a rebind is pending. Nothing is bound from variables, so
 * executeBindings just clears the flag.
 */
package app.binding.card;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mainapp.android.R;
import com.views.ClickTarget;

public class ConstraintBindingImpl extends ConstraintBinding {

    /**
     * Child ids z3c, wk3 and arw map to slots 1, 2 and 3, which match the casts in the private
     * constructor.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                 @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4,

                null, VIEW_IDS
                ));
    }

    // Takes the views mapped once, so they can be passed on to the super constructor.
    private ConstraintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,

                root, 0, (ClickTarget) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]
        );
        mDirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableIndex, @Nullable final Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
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
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        VIEW_IDS.put(R.id.z3c, 1);
        VIEW_IDS.put(R.id.wk3, 2);
        VIEW_IDS.put(R.id.arw, 3);
    }

}
