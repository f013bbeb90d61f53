/*
 * Holds the views of the password description screen for data binding: a title bar plus three
 * groups, each a PasswordDescGroupBinding with its own label, button and action. A subclass passes
 * in views that are already bound, and the constructor only stores them.
 */
package app2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.pwd.desc.ui.TitleBarView;

public abstract class PasswordDescBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final PasswordDescGroupBinding inactiveGroup;

    @NonNull
    public final PasswordDescGroupBinding pendingGroup;

    @NonNull
    public final PasswordDescGroupBinding readyGroup;

    public PasswordDescBinding(Object component, View root, int localFieldCount, TitleBarView title,
            PasswordDescGroupBinding inactiveGroup, PasswordDescGroupBinding pendingGroup,
            PasswordDescGroupBinding readyGroup) {
        super(component, root, localFieldCount);
        this.title = title;
        this.inactiveGroup = inactiveGroup;
        this.pendingGroup = pendingGroup;
        this.readyGroup = readyGroup;
    }
}
