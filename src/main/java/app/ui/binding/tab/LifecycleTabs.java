/*
 * Extends TabHost with lifecycle-aware observation of selected tab indices, registration of
 * further TabHost listeners, binding of BindingItem tabs, and a reset.
 */
package app.ui.binding.tab;

import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.model.BindingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LifecycleTabs extends TabHost {

    void observeTabSelection(LifecycleOwner owner, Function1<? super Integer, Unit> listener);

    void addTabListener(TabHost tabListener);

    void reset();

    void bindTab(BindingItem tab);
}
