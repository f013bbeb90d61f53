/*
 * Abstract data binding that keeps six layout views as final fields. A subclass passes them in
 * after locating them in its inflated layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView actionText;

    /**
     * Subclasses must pass the views in this parameter order, because each one is assigned to the
     * field with the same name.
     */
    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage, android.widget.LinearLayout contentLayout, android.widget.TextView subtitleText, android.widget.TextView titleText
        , android.widget.TextView timeText, android.widget.TextView actionText, android.widget.TextView drawerText
        ) {
        // _localFieldCount is the number of observable fields that ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.actionText = actionText;
    }
}
