/*
 * Exposes one layout's TextView root as a typed field on top of the root-only rebind cycle of
 * RootOnlyBinding.
 */
package app.main.feature.mapper.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewBinding03 extends RootOnlyBinding {
    @NonNull
    public final TextView mboundView0;

    public ViewBinding03(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Throws ClassCastException if the inflated root is not a TextView.
        this.mboundView0 = (TextView) getRoot();
    }
}
