/*
 * A bottom sheet typed on Integer, whose asSource wraps the sheet in a LifecycleDisposable and
 * casts it without checking to BaseLifecycleDisposable<Integer>.
 */
package app.ui.dialog;

import app.lifecycle.rx.BaseLifecycleDisposable;
import app.lifecycle.rx.LifecycleDisposable;

public abstract class LiveDataSource extends BindingBottomSheet<Integer> {

    @SuppressWarnings("unchecked")
    public BaseLifecycleDisposable<Integer> asSource() {
        return (BaseLifecycleDisposable) new LifecycleDisposable(this);
    }
}
