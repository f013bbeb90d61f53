/*
 * Describes an object that wraps a Fragment and offers a title, reload and state-clearing hooks, a
 * tab index setter and Boolean listener registration.
 */
package app.core.callbacks;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FragmentHost {
    Fragment getFragment();

    String getTitle();

    void reload();

    void clearState();

    void setTabIndex(int clickCount);

    int registerListener(Function1<? super Boolean, Unit> listener);
}
