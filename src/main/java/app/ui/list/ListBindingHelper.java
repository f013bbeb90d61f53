/*
 * Maps the one layout gc9 to its binding class. layoutIds links the layout resource to an internal
 * code. getDataBinder checks that code and the root view's tag before it creates GridBindingImpl,
 * and getLayoutId maps the tag back to the layout. Other layouts and multi-root views give null.
 * collectDependencies adds the base-adapter mapper, so its bindings are also found.
 */
package app.ui.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.simiheizsjd.android.R;

import java.util.ArrayList;
import java.util.List;

import app.core.list.databinding.GridBindingImpl;

/**
 * The data-binding mapper of the menu list module: the grid layout.
 */
public class ListBindingHelper extends DataBinderMapper {
    private static final int LAYOUT_GC9 = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.gc9, LAYOUT_GC9);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an unknown layout id, and 0 matches no code, because
        // LAYOUT_GC9 is 1.
        if (layoutIds.get(layoutId) == LAYOUT_GC9) {
            final Object tag = view.getTag();
            if ("layout/gc9_0".equals(tag)) {
                return new GridBindingImpl(component, view);
            }
            // A gc9 root whose tag is not "layout/gc9_0" throws an exception instead of getting a
            // wrong binding.
            throw new IllegalArgumentException("The tag for gc9 is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/gc9_0".equals(tag) ? R.layout.gc9 : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
