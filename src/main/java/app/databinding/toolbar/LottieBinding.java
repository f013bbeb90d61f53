/*
 * Binds the lottie layout, which has no variables and no observed fields. The public constructor
 * maps the views once and hands the array to the private one. That constructor stores the root
 * ConstraintLayout, marks the binding dirty and requests a rebind. executeBindings only clears the
 * dirty flag, so a rebind ends with no pending work.
 */
package app.databinding.toolbar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.android.R;

public class LottieBinding extends BaseLottieBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1 of the bindings array receives lottie_view. Slot 0 holds the root layout, as the
        // cast in the private constructor shows.
        VIEW_IDS.put(R.id.lottie_view, 1);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits start set until the constructor's invalidateAll sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    public LottieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated: 0 for the root layout and 1 for the animation view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private LottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root layout's tag and then calling setRootTag ties the root view to this
        // binding object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes are synchronized because executeBindings may clear the flag on another
            // thread. Here the single bit 1 means "rebind pending".
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, and afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
