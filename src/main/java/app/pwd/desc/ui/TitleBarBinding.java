/*
 * Binds the title_bar layout's back image and title text to typed fields. inflate adds the new
 * view to the parent itself, and bind finds both views by id.
 */
package app.pwd.desc.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.simiheizsjd.android.R;

public final class TitleBarBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView titleView;

    private TitleBarBinding(View rootView, ImageView backView, TextView titleView) {
        this.rootView = rootView;
        this.backView = backView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated unattached and then added, so that the view returned is the new root rather
        // than the parent.
        View root = inflater.inflate(R.layout.title_bar, parent, false);
        parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // requireViewById throws if either id is missing from the inflated view.
        return new TitleBarBinding(rootView, rootView.requireViewById(R.id.back_view), rootView.requireViewById(R.id.title_view));
    }
}
