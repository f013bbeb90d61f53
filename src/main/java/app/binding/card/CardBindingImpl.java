/*
 * Binds the card layout. It maps the root scroll view and three child views by id once and hands
 * them to CardBinding. After that it tracks a single dirty flag, which invalidateAll sets and
 * executeBindings clears. No variables or observable fields are bound, so rebinding only resets
 * that flag.
 */
package app.binding.card;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mainapp.android.R;

public class CardBindingImpl extends CardBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings builds. Slot 0 is left for
     * the root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView scrollView;


    public CardBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                           @NonNull final View root) {
        // Four slots: index 0 receives the root scroll view, and indices 1 to 3 receive the views
        // whose ids are listed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4,

                null, VIEW_IDS

        ));
    }

    // Takes the views mapped once, so they can be passed on to the super constructor.
    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent,
                root, 0, (TextView) bindings[3], (ShapeableImageView) bindings[2],
                (TextView) bindings[1]
        );
        // Starts with every bit set; invalidateAll below narrows it to 1, which still counts as
        // pending.
        mDirtyFlags = -1;
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableIndex, @Nullable final Object object) {
        // Accepts any variable without storing it, since executeBindings writes nothing to the
        // views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        VIEW_IDS.put(R.id.s8f, 1);
        VIEW_IDS.put(R.id.dkb, 2);
        VIEW_IDS.put(R.id.tu8, 3);
    }

}
