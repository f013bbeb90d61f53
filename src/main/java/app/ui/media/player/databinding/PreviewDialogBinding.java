/*
 * Declares the bound views of the preview dialog: the title bar, the photo view and the nested
 * controls binding. The constructor hands component, root and localFieldCount to ViewDataBinding
 * and stores the rest.
 */
package app.ui.media.player.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.pwd.desc.ui.TitleBarView;

public abstract class PreviewDialogBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarView toolbar;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final PreviewControlsBinding controls;

    public PreviewDialogBinding(Object component, View root, int localFieldCount,
            TitleBarView toolbar, ImageView photoView, PreviewControlsBinding controls) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.photoView = photoView;
        this.controls = controls;
    }
}
