/*
 * Resolves the single layout llm to ItemBinding for the data binding library, and names six
 * further mappers to consult. A layout resource id is mapped to the local constant LAYOUT_LLM
 * through layoutIds, and the root view's tag must then be present and equal the expected text
 * before the binding is built. MainLayoutIdMap supports the reverse lookup from tag to layout id,
 * and MainBrIdMap holds the one variable name that convertBrIdToString returns.
 */
package app.binding.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.codec.strings.StringDecoder;
import com.simiheizsjd.android.R;

import app.binding.main.item.ItemBinding;
import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Six dependencies; the fourth is app.binding.mapper.AppDataBinderMapper, where
        // ListBinderMapper lists a generated mapper instead.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new DataBinderMapperImpl());
        result.add(new app.ui.mapper.AppDataBinderMapper());
        result.add(new app.binding.view.ViewBinderMapper());
        result.add(new app.binding.mapper.AppDataBinderMapper());
        result.add(new app.ui.util.AppDataBinderMapperExtended());
        result.add(new app.resultcallback.binding.ResultCallbackBinderMapper());
        return result;
    }

    private static final int LAYOUT_LLM = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.llm, LAYOUT_LLM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id reads as 0 here, which skips the tag checks and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 46));
            }
            switch (localizedLayoutId) {
                case LAYOUT_LLM: {
                    // A tag that differs from the expected text throws IllegalArgumentException;
                    // TextHelper.appendObject builds the message and includes the tag.
                    if (!Base64Decoder.decode(new byte[]{}, 229).equals(tag)) {
                        throw new IllegalArgumentException(TextHelper.appendObject(new byte[]{}, 187, new StringBuilder(), tag));
                    }
                    return new ItemBinding(bindingComponent, view);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, and a known layout whose first
        // view is tagged still returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 213));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unrecognised tags both return 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = MainLayoutIdMap.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name; other ids give null.
        String tmpVal = MainBrIdMap.brIdNames.get(localId);
        return tmpVal;
    }

    public static class MainBrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, Base64Decoder.decode(new byte[]{}, 170));
        }
    }

    public static class MainLayoutIdMap {

        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(1);

        static {
            layoutIdMap.put(StringDecoder.decode(new byte[]{}, 8), R.layout.llm);
        }
    }
}
