/*
 * Concrete data binding for one layout that has no binding variables. The public constructor has
 * mapBindings walk the root view and fill an eight-slot array using viewIds. The private
 * constructor then casts those slots into the base class fields and rootLayout. Dirty flags under
 * synchronized blocks track pending work: invalidateAll sets a bit and requests a rebind, and
 * executeBindings just clears it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.simiheizsjd.android.R;

public class FragmentLayoutBinding extends BaseLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Indexes start at 1 because slot 0 is read as rootLayout and has no entry here.
        viewIds.put(R.id.xta, 1);
        viewIds.put(R.id.ckv, 2);
        viewIds.put(R.id.lcb, 3);
        viewIds.put(R.id.yim, 4);
        viewIds.put(R.id.ol0, 5);
        viewIds.put(R.id.hnw, 6);
        viewIds.put(R.id.nsr, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover index 0 plus the seven ids mapped in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed by the ids in viewIds.
    private FragmentLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIds. For example, the view with id xta fills slot 1 and is passed as
        // drawerText, while slot 5 becomes iconImage.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
