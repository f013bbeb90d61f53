/*
 * Abstract binding for a layout whose root is a FrameLayout; the subclass passes that view to the
 * constructor, which exposes it through the final frameLayout field.
 */
package app.binding.main.frame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 @see FrameLayoutBindingImpl
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {
    public FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public final FrameLayout frameLayout;

}
