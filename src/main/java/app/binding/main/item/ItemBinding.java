/*
 * Binds a LinearLayout-rooted layout with an image, an image label and four text views, gathered
 * by id and passed to ItemBindingBase. Its only binding state is dirtyFlags, guarded by this
 * object's lock: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0
 * without updating views, and hasPendingBindings is true while it is nonzero. setVariable accepts
 * any id, and onFieldChange reports no change for any field.
 */
package app.binding.main.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.simiheizsjd.android.R;

public class ItemBinding extends ItemBindingBase {
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Fills slots 1 to 6 of a seven-slot array, with slot 0 for the root; for example the view
        // with id lys goes to bindings[5] and becomes titleView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.d34, 1);
        viewIds.put(R.id.uhs, 2);
        viewIds.put(R.id.lar, 3);
        viewIds.put(R.id.jza, 4);
        viewIds.put(R.id.lys, 5);
        viewIds.put(R.id.rqe, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's views are collected by index before the base constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order differs from argument order: 5 is the title, 1 the image, 2 the image label,
        // 6 the subtitle, 4 the detail and 3 the footer.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // This -1 is replaced by 1 when invalidateAll runs at the end, after the root tag has been
        // cleared and this binding stored on the root.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
