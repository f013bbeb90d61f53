/*
 * Declares the data-binding fields of a layout with one EditText and six TextViews. A subclass
 * finds the views and passes them in, and the constructor only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PinCodeBinding extends ViewDataBinding {

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    public PinCodeBinding(Object component, View root, int localFieldCount, EditText input, TextView tv1,
            TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6) {
        // ViewDataBinding takes localFieldCount as the number of observable fields this binding
        // watches.
        super(component, root, localFieldCount);
        this.input = input;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }
}
