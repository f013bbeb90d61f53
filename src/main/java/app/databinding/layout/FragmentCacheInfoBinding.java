/*
 * View binding for a FrameLayout root that holds one TextView. inflate creates the layout and
 * optionally attaches it, then bind wraps the root. bind casts the root to FrameLayout and looks
 * up the text view by id.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.simiheizsjd.android.R;

/** View binding of layout fragment_cache_info. */
public final class FragmentCacheInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    private FragmentCacheInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCacheInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still uses the parent's layout params. The addView
        // below does the attaching when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cache_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCacheInfoBinding bind(@NonNull View rootView) {
        // A root of another type throws ClassCastException.
        return new FragmentCacheInfoBinding((FrameLayout) rootView, rootView.findViewById(R.id.textView));
    }
}
