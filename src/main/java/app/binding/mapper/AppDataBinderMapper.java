/*
 * Acts as a data-binding mapper that registers no layouts of its own and lists five dependency
 * mappers. Because layoutIds and AppLayoutIds are both empty, each getDataBinder overload returns
 * null without throwing, and getLayoutId returns 0 for every tag. convertBrIdToString answers only
 * for id 0, from AppBrIds.
 */
package app.binding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.strings.codec.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Empty, so every get returns 0 and the tag checks below never fire.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, with five mappers in a fixed order.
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
        return AppBrIds.idToName.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The null-tag check applies only to layouts present in layoutIds.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(TextDecoder.decode(new byte[]{}, 122));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException(app.util.strings.StringDecoder.decode(new byte[]{}, 123));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // With an empty map, any non-null tag also falls through to 0.
        Integer layoutId = AppLayoutIds.layoutNames.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    public static class AppLayoutIds {
        public static final HashMap<String, Integer> layoutNames;

        static {
            layoutNames = new HashMap<>(0);
        }
    }

    public static class AppBrIds {
        public static final SparseArray<String> idToName;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            idToName = sparseArray;
            // Holds a single BR entry, so ids other than 0 map to null.
            sparseArray.put(0, TextDecoder.decode(new byte[]{}, 46));
        }
    }
}
