/*
 * Abstract binding for a constraint layout that keeps typed references to a ClickTarget status
 * view and a name text view. ConstraintBindingImpl supplies both after mapping the layout's views
 * by id.
 */
package app.binding.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.views.ClickTarget;

public abstract class ConstraintBinding extends ViewDataBinding {


    @NonNull
    public final ClickTarget statusView;
    @NonNull
    public final TextView nameView;

    public ConstraintBinding(Object component, View view, int localFieldCount,
                                ClickTarget statusView, TextView titleView, TextView nameView) {
        super(component, view, localFieldCount);
        this.statusView = statusView;
        this.nameView = nameView;

    }


}
