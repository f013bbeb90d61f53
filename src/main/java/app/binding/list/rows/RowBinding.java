/*
 * Binds a row layout whose root view is a FrameLayout and exposes that root as its one view field.
 */
package app.binding.list.rows;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.main.feature.mapper.binding.RootOnlyBinding;

public class RowBinding extends RootOnlyBinding {
    @NonNull
    public final FrameLayout mboundView0;

    public RowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The cast throws ClassCastException when the inflated root is not a FrameLayout.
        this.mboundView0 = (FrameLayout) getRoot();
    }
}
