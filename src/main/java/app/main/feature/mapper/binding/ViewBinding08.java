/*
 * Types the FrameLayout root of one layout, leaving the dirty-flag handling to RootOnlyBinding.
 */
package app.main.feature.mapper.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewBinding08 extends RootOnlyBinding {
    @NonNull
    public final FrameLayout mboundView0;

    public ViewBinding08(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // getRoot is set by the superclass constructor, so it is ready here; a non-FrameLayout
        // root fails the cast.
        this.mboundView0 = (FrameLayout) getRoot();
    }
}
