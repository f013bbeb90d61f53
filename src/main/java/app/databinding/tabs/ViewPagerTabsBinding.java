/*
 * Abstract binding that exposes a layout's ViewPager2 and TabLayout as final public fields. The
 * constructor passes the component, root view and field count to the superclass, then assigns the
 * two views once.
 */
package app.databinding.tabs;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    public ViewPagerTabsBinding(
            Object component, View view, int fieldsCount,
            FrameLayout root, ViewPager2 viewPager2,
            TabLayout tabLayout2
    ) {
        super(component, view, fieldsCount);

        viewPager = viewPager2;
        tabLayout = tabLayout2;
    }
}
