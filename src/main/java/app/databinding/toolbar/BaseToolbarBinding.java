/*
 * Abstract base for the toolbar layout binding, which keeps the frame container and toolbar as
 * public final fields for callers to use directly.
 */
package app.databinding.toolbar;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The int is passed unchanged to ViewDataBinding, and the two views come from the subclass's
     * mapped bindings array.
     */
    public BaseToolbarBinding(Object dataBindingComponent, View root, int dirtyFlag, FrameLayout frameContainer, Toolbar toolbar) {
        super(dataBindingComponent, root, dirtyFlag);
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
    }
}
