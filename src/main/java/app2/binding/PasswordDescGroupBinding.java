package app2.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.simiheizsjd.android.R;

/** One group of the password description screen; a group holds a label and may hold a button and an action. */
public final class PasswordDescGroupBinding implements ViewBinding {

    @NonNull
    public final View layout;

    @NonNull
    public final TextView label;

    public final View button;

    public final View action;

    private PasswordDescGroupBinding(View layout, TextView label, View button, View action) {
        this.layout = layout;
        this.label = label;
        this.button = button;
        this.action = action;
    }

    @Override
    @NonNull
    public View getRoot() {
        return layout;
    }

    @NonNull
    public static PasswordDescGroupBinding bind(@NonNull View rootView) {
        return new PasswordDescGroupBinding(rootView, rootView.requireViewById(R.id.label),
                rootView.findViewById(R.id.button), rootView.findViewById(R.id.action));
    }
}
