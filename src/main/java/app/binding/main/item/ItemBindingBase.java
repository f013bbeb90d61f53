/*
 * Abstract base that keeps four of the item layout's text views as public final fields, each set
 * once in its constructor from the views ItemBinding supplies.
 */
package app.binding.main.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    /**
     * Each field is marked NonNull and holds the view whose id the subclass mapped to it; for
     * example titleView receives the view with id lys, taken from bindings[5].
     */
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , AppCompatImageView imageView
            , AppCompatTextView imageTextView
            , TextView subtitleView
            , TextView detailView
            , TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
    }
}
