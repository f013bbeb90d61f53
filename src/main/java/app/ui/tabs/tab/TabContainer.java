/*
 * Declares what a host of fragment tabs must supply: its fragment manager, its tab list, a factory
 * that builds a TabItemView for a given tab and index, its lifecycle, arguments and TabLayout, and
 * a way to clear its tabs. The begin$ field's initializer calls begin$() once, when the interface
 * is initialized.
 */
package app.ui.tabs.tab;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.guard.strings.StringDecoder;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.databinding.model.FragmentTab;

public interface TabContainer {

    FragmentManager getFragmentManager();

    List<FragmentTab> getTabs();

    TabItemView createTabView(Context context, FragmentTab fragmentTab, int i);

    Lifecycle getLifecycle2();

    void clearTabs();

    TabLayout getTabLayout();

    Bundle getArguments();

    boolean begin$ = begin$();

    static boolean begin$() {
        // Reading the holder runs its static initializer first.
        TabContainerHolder holder = TabContainerHolder.INSTANCE;
        StringDecoder.decode(new byte[]{}, 157);
        return true;
    }

    final class TabContainerHolder {
        public static final TabContainerHolder INSTANCE = new TabContainerHolder();

        static {
            StringDecoder.decode(new byte[]{}, 137);
        }
    }
}
