/*
 * A data-binding mapper that owns no layouts. The layout table and the name map are both empty, so
 * getLayoutId returns 0 for every tag and both getDataBinder overloads return null. Binding
 * creation is left to the mapper that collectDependencies returns. convertBrIdToString reads a
 * table with one entry. All tables are filled in static initializers, and nothing here writes to
 * them afterwards.
 */
package app.ui.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.guard.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.core.text.decode.TextDecoder;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * This table is empty, so get returns SparseIntArray's default of 0 for any id and the tag
     * checks in getDataBinder are skipped.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static class BrIdMap {

        /**
         * The table holds a single entry at key 0, so a lookup of any other id returns null.
         */
        public static final SparseArray<String> brNamesById;

        static {
            brNamesById = new SparseArray<>(1);
            brNamesById.put(0, TextDecoder.decode(new byte[]{}, 188));
        }
    }

    public static class LayoutWrapper {

            public static final HashMap<String, Integer> idsByName;
            static {
                idsByName = new HashMap<>(0);
            }
        }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper is listed as a dependency, so the framework can ask it for
        // layouts this mapper returns null for.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId){
        // A positive value marks a layout known to this mapper; otherwise the method skips the
        // check and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
                final Object tag = view.getTag();
                // A known layout whose root has no tag cannot be matched to a binding, so the
                // method throws instead of returning one.
                if(tag == null) {
                    throw new RuntimeException(TextDecoder.decode(new byte[]{}, 102));
                }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId){
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
                final Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 149));
                }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value an unknown tag gets from the lookup below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutWrapper.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0.
        String tmpVal = BrIdMap.brNamesById.get(localId);
        return tmpVal;
    }

}
