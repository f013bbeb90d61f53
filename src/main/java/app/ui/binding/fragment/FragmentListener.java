/*
 * Lets a caller watch a FragmentManager's back stack through a Kotlin listener that receives a
 * Boolean.
 */
package app.ui.binding.fragment;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FragmentListener {

    void observeBackStack(FragmentManager manager, Function1<? super Boolean, Unit> listener);
}
