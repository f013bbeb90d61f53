/*
 * Builds a ConstraintBinding for one registered data-binding layout and lists five dependency
 * mappers. A layout resource id goes through layoutIds to local id 1, and getDataBinder then
 * checks the root view's tag before building the binding. getLayoutId turns a tag string into a
 * layout resource through GeneratedLayoutIds, and convertBrIdToString reads the single entry in
 * GeneratedBrIds. All tables are filled in static initializers.
 */
package app.binding.generated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.constraint.ConstraintBinding;

import com.strings.codec.TextDecoder;
import com.simiheizsjd.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GeneratedDataBinderMapper extends DataBinderMapper {
    /**
     * Maps layout resource ids to local ids; SparseIntArray.get returns 0 for absent keys, and the
     * callers treat 0 as an unknown layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.m40, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, holding five dependency mappers in a fixed order.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new DataBinderMapperImpl());
        result.add(new app.ui.binding.AppDataBinderMapper());
        result.add(new app.ui.binding.model.ModelDataBinderMapper());
        result.add(new app.ui.util.AppDataBinderMapperExtended());
        result.add(new app.library.databinding.DataBinderMapperE());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is stored, so any other id returns null.
        return GeneratedBrIds.idToName.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localId = layoutIds.get(layoutId);
        if (localId > 0) {
            Object tag = view.getTag();
            // An untagged root view fails here, before any binding is built.
            if (tag == null) {
                throw new RuntimeException(app.util.strings.StringDecoder.decode(new byte[]{}, 4));
            }
            if (localId == 1) {
                // The tag must equal the one expected string; any other tag raises
                // IllegalArgumentException, and the tag is part of the message.
                if (!app.util.strings.StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(
                            app.text.util.TextHelper.appendDecodedObject(new byte[]{}, 156, builder, tag));
                }
                return new ConstraintBinding(component, view);
            }
        }
        // Reached for unregistered layouts, where the lookup returned 0.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Checks only that the first view has a tag; this overload never builds a binding and
        // otherwise returns null.
        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException(app.util.strings.StringDecoder.decode(new byte[]{}, 2));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null tag and an unknown tag both yield 0.
        Integer layoutId = GeneratedLayoutIds.layoutNames.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    public static class GeneratedBrIds {
        public static final SparseArray<String> idToName;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            idToName = sparseArray;
            sparseArray.put(0, app.util.strings.StringDecoder.decode(new byte[]{}, 238));
        }
    }

    public static class GeneratedLayoutIds {
        public static final HashMap<String, Integer> layoutNames;

        static {
            HashMap<String, Integer> names = new HashMap<>(1);
            layoutNames = names;
            names.put(TextDecoder.decode(new byte[]{}, 184), R.layout.m40);
        }
    }
}
