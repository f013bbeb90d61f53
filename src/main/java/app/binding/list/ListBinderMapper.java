/*
 * Resolves two layouts, x2r and dy_, to their binding classes for the data binding library, and
 * lists six other mappers whose layouts are looked up too. getDataBinder turns a layout resource
 * id into a local constant through layoutIds, checks the root view's tag against the text expected
 * for that layout, and builds HeaderBinding or RowBinding. getLayoutId goes the other way, from a
 * tag string to a layout id through ListLayoutIdMap, and convertBrIdToString reads names from
 * ListBrIdMap.
 */
package app.binding.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.codec.strings.StringDecoder;
import com.simiheizsjd.android.R;

import app.binding.list.rows.HeaderBinding;
import app.binding.list.rows.RowBinding;
import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below; a new list is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new DataBinderMapperImpl());
        result.add(new app.ui.mapper.AppDataBinderMapper());
        result.add(new app.binding.view.ViewBinderMapper());
        result.add(new app.binding.generated.GeneratedDataBinderMapper());
        result.add(new app.ui.util.AppDataBinderMapperExtended());
        result.add(new app.resultcallback.binding.ResultCallbackBinderMapper());
        return result;
    }

    private static final int LAYOUT_X2R = 1;

    private static final int LAYOUT_DY_ = 2;

    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.x2r, LAYOUT_X2R);
        layoutIds.put(R.layout.dy_, LAYOUT_DY_);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id not in layoutIds, so 0 means the layout is not
        // handled here and the method falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag gets its own RuntimeException before the per-layout comparison.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 30));
            }
            switch (localizedLayoutId) {
                case LAYOUT_X2R: {
                    // The tag must equal the expected text exactly; any other value throws
                    // IllegalArgumentException, whose message TextHelper builds with the tag
                    // appended.
                    if (!Base64Decoder.decode(new byte[]{}, 139).equals(tag)) {
                        throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 175, new StringBuilder(), tag));
                    }
                    return new HeaderBinding(bindingComponent, view);
                }
                case LAYOUT_DY_: {
                    if (!StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
                        throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 47, new StringBuilder(), tag));
                    }
                    return new RowBinding(bindingComponent, view);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // For several root views only the first view's tag is examined; no branch here builds a
        // binding, so the result is null unless a null tag throws first.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 56));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both null and an unknown tag give 0, the same not-found value that layoutIds uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ListLayoutIdMap.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, the only entry in ListBrIdMap.
        String tmpVal = ListBrIdMap.brIdNames.get(localId);
        return tmpVal;
    }

    public static class ListBrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, StringDecoder.decode(new byte[]{}, 52));
        }
    }

    public static class ListLayoutIdMap {

        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(2);

        static {
            layoutIdMap.put(Base64Decoder.decode(new byte[]{}, 42), R.layout.x2r);
            layoutIdMap.put(StringDecoder.decode(new byte[]{}, 119), R.layout.dy_);
        }
    }
}
