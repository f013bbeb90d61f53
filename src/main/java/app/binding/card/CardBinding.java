/*
 * Abstract binding for a card layout that keeps a typed reference to its title text view.
 * CardBindingImpl maps the layout's views into an array and passes them in through the
 * constructor.
 */
package app.binding.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final  TextView titleView;

    public CardBinding(Object component, View view, int localFieldCount,
                          TextView titleView, ShapeableImageView imageView, TextView subtitleView) {
        super(component, view, localFieldCount);
        this.titleView = titleView;

    }


}
