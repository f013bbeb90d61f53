/*
 * Maps two layout resources to their generated binding classes for Android data binding.
 * getLayoutId turns a tag string into a layout resource id through LayoutIdMap. getDataBinder
 * turns that id into a local index 1 or 2 through LAYOUT_IDS, checks the root view's tag against
 * the expected string, and builds the matching binding. Static initializers fill both tables when
 * the class loads. collectDependencies supplies four further mappers for other layouts.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.protect.strings.StringCipher;
import com.simiheizsjd.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.binding.ModuleDataBinderMapper;
import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;
import app.ui.binding.AppDataBinderMapper;
import app.ui.tabs.tabbar.TabBarBindingAltImpl;
import app.ui.tabs.tabbar.TabBarBindingImpl;
import app.ui.util.AppDataBinderMapperExtended;

public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index of 1 or 2; SparseIntArray.get returns 0 for any
     * unregistered id, so both getDataBinder overloads treat 0 as a layout they don't handle.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dataBinderMapperArrayList = new ArrayList<>(4);
        dataBinderMapperArrayList.add(new DataBinderMapperImpl());
        dataBinderMapperArrayList.add(new AppDataBinderMapper());
        dataBinderMapperArrayList.add(new AppDataBinderMapperExtended());
        dataBinderMapperArrayList.add(new ModuleDataBinderMapper());
        return dataBinderMapperArrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An id not in LAYOUT_IDS yields 0, skips every branch and returns null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag identifies the layout variant, so a root view without one can't be matched
            // and raises a RuntimeException.
            if (tag == null) {
                throw new RuntimeException(StringCipher.decrypt(new byte[]{}, 22));
            } else if (localizedLayoutId == 1) {
                // A binding is built only when the tag equals the expected string; any other tag
                // is put into the IllegalArgumentException message.
                if (StringCipher.decrypt(new byte[]{}, 2).equals(tag)) {
                    return new TabBarBindingImpl(dataBindingComponent, view);
                }
                String message = TextHelper.appendRaw(new byte[]{}, 20, new StringBuilder(), tag);
                throw new IllegalArgumentException(message);
            } else if (localizedLayoutId == 2) {
                if (Base64Decoder.decode(new byte[]{}, 133).equals(tag)) {
                    return new TabBarBindingAltImpl(dataBindingComponent, view);
                }
                String message2 = TextHelper.appendDecoded(new byte[]{}, 141, new StringBuilder(), tag);
                throw new IllegalArgumentException(message2);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked; a registered layout whose first view has no tag
        // throws, and every other case returns null.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 236));
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag and an unregistered name both give 0, the same value LAYOUT_IDS uses for an
        // unknown layout.
        if (tag == null || (layoutId = LayoutIdMap.ID_BY_NAME.get(tag)) == null) {
            return 0;
        }
        return layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so SparseArray.get returns null for any other id.
        return BrIdNames.NAMES.get(localId);
    }

    public static class BrIdNames {
        public static final SparseArray<String> NAMES = new SparseArray<>(1);

        static {
            NAMES.put(0, Base64Decoder.decode(new byte[]{}, 42));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> ID_BY_NAME = new HashMap<>(2);

        static {
            // These are the same two resource ids keyed in LAYOUT_IDS, so a result from
            // getLayoutId can be passed to getDataBinder.
            ID_BY_NAME.put(Base64Decoder.decode(new byte[]{}, 163), R.layout.qv7);
            ID_BY_NAME.put(Base64Decoder.decode(new byte[]{}, 130), R.layout.er5);
        }
    }

    static {
        // This runs at class load, after the field initializer has created the array, so the array
        // is filled before any getDataBinder call.
        LAYOUT_IDS.put(R.layout.qv7, 1);
        LAYOUT_IDS.put(R.layout.er5, 2);
    }
}
