/*
 * Binds the vault content layout's twelve views by array slot. mapBindings fills twelve slots
 * placed by viewIdMap. The constructor casts slots 0 to 4 into the header and pager fields and
 * hands the same array to BottomBar, which casts slots 5 to 11. Each map index must match the slot
 * its field reads, or a cast fails or picks the wrong view.
 */
package app.feature.privacy.vault.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.main.feature.mapper.binding.ViewsOnlyBinding;
import com.simiheizsjd.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PrivacyContentBinding extends ViewsOnlyBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.backButton, 0);
        viewIdMap.put(R.id.statusText, 1);
        viewIdMap.put(R.id.statusIcon, 2);
        // The indicator in slot 3 is a MagicIndicator, and the ViewPager2 in slot 4 sits beside
        // it.
        viewIdMap.put(R.id.indicator, 3);
        viewIdMap.put(R.id.viewPager, 4);
        viewIdMap.put(R.id.bottomLayout, 5);
        viewIdMap.put(R.id.selectLayout, 6);
        viewIdMap.put(R.id.selectAllIcon, 7);
        viewIdMap.put(R.id.selectAllText, 8);
        viewIdMap.put(R.id.countText, 9);
        viewIdMap.put(R.id.deleteText, 10);
        viewIdMap.put(R.id.exportText, 11);
    }

    @NonNull
    public final View backButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final BottomBar bottomBar;

    public PrivacyContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 equals the number of map entries. An index of 12 or more would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private PrivacyContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        backButton = (View) bindings[0];
        statusText = (TextView) bindings[1];
        statusIcon = (ImageView) bindings[2];
        indicator = (MagicIndicator) bindings[3];
        viewPager = (ViewPager2) bindings[4];
        // The bottom bar is built before setRootTag and invalidateAll, so every field is set by
        // the time the binding is registered on the root.
        bottomBar = new BottomBar(bindings);
        setRootTag(root);
        invalidateAll();
    }

    // The bottom bar of select mode.
    public static final class BottomBar {
        @NonNull
        public final View bottomLayout;
        @NonNull
        public final View selectLayout;
        @NonNull
        public final ImageView selectAllIcon;
        @NonNull
        public final TextView selectAllText;
        @NonNull
        public final TextView countText;
        @NonNull
        public final View deleteText;
        @NonNull
        public final View exportText;

        /**
         * Reads the same array the outer constructor received, so slots 5 to 11 must stay in step
         * with viewIdMap.
         */
        BottomBar(Object[] bindings) {
            bottomLayout = (View) bindings[5];
            selectLayout = (View) bindings[6];
            selectAllIcon = (ImageView) bindings[7];
            selectAllText = (TextView) bindings[8];
            countText = (TextView) bindings[9];
            deleteText = (View) bindings[10];
            exportText = (View) bindings[11];
        }
    }
}
