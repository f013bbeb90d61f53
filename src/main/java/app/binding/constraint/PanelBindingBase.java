/*
 * Abstract base for the panel binding: it takes the four TextViews as named parameters and passes
 * the component, root and field count to ViewDataBinding.
 */
package app.binding.constraint;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBindingBase extends ViewDataBinding {

    public PanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView lys
            , TextView ynm
            , TextView wsx
            , TextView vx9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
