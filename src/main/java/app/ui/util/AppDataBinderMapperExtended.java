/*
 * A data-binding mapper with empty layout and name tables. getLayoutId therefore returns 0 and
 * both getDataBinder overloads return null, which leaves binding creation to the two mappers that
 * collectDependencies returns. convertBrIdToString reads a table with a single entry at key 0.
 */
package app.ui.util;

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
import app.library.databinding.DataBinderMapperE;

public class AppDataBinderMapperExtended extends DataBinderMapper {

    /**
     * Because this table is empty, every lookup yields 0 and the tag checks in getDataBinder are
     * skipped.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static class BrIdMap {

            /**
             * There is one entry, at key 0; any other id returns null.
             */
            public static final SparseArray<String> brNamesById;
            static {
                    brNamesById = new SparseArray<>(1);
                    brNamesById.put(0, StringDecoder.decode(new byte[] {  }, 61));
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
        // Capacity 2 matches the two dependency mappers added below, which the framework can
        // consult for layouts this mapper doesn't know.
        final List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new DataBinderMapperE());
        return result;
    }

    @Override
    public String convertBrIdToString(final int localId) {
        // Returns null for any id other than 0.
        return BrIdMap.brNamesById.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            // Only a positive value triggers the tag check; otherwise the method returns null.
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                final Object tag = view.getTag();
                // A known layout whose view has no tag cannot be bound, so the method throws
                // rather than returning a binding.
                if (tag == null) {
                    throw new RuntimeException(TextDecoder.decode(new byte[] {  }, 0));
                }
            }
            return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Null or empty input returns null before view[0] is read.
        if (view == null || view.length == 0) {
            return null;
        }
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                final Object tag = view[0].getTag();
                if (tag == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[] {  }, 46));
                }
            }
            return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // An absent key yields null, which is turned into 0 so the method never unboxes null.
        final Integer tmpVal = LayoutWrapper.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
