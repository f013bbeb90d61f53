/*
 * Abstract binding for a layout whose root is a FrameLayout, exposing that root as frameRoot.
 * FrameBindingImpl finds the root and passes it in.
 */
package app.binding.frame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameRoot;

    public FrameBinding(Object component, View view, int localFieldCount,
            FrameLayout frameRoot) {
        super(component, view, localFieldCount);
        this.frameRoot = frameRoot;
    }

}
