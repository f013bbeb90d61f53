/*
 * Resolves two layouts to their bindings and lists six other mappers to consult for the rest.
 * getDataBinder looks the layout up in LAYOUT_IDS and checks the root view's tag against a string
 * decoded at run time. It then builds CardBindingImpl or ConstraintBindingImpl, and unknown
 * layouts yield null. getLayoutId goes the other way through LayoutIdMap, and convertBrIdToString
 * reads BrIdMap.
 */
package app.binding.mapper2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.guard.strings.StringDecoder;
import com.mainapp.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.card.CardBindingImpl;
import app.binding.card.ConstraintBindingImpl;
import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;
import app.library.databinding.DataBinderMapperE;
import app.ui.binding.AppDataBinderMapper;
import app.ui.binding.callback.CallbackBindings;
import app.ui.layout.LayoutDataBinderMapper;
import app.ui.util.AppDataBinderMapperExtended;

public class BindingMapper extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local case number. SparseIntArray.get returns 0 for an id not
     * in the table, so 0 means unknown.
     */
    public static final SparseIntArray LAYOUT_IDS;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(6);

        list.add(new DataBinderMapperImpl());
        list.add(new AppDataBinderMapper());
        list.add(new CallbackBindings());
        list.add(new LayoutDataBinderMapper());
        list.add(new AppDataBinderMapperExtended());
        list.add(new DataBinderMapperE());

        return list;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for any id other than 0, the only entry.
        return BrIdMap.brNames.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localId = LAYOUT_IDS.get(layoutId);
        // For example, R.layout.pq7 gives 1 and builds a CardBindingImpl, and R.layout.jmx gives 2
        // and builds a ConstraintBindingImpl. Any other layout falls through to null so another
        // mapper can answer.
        if (localId > 0) {
            Object tag = view.getTag();
            // An untagged root cannot be matched to a layout, so it is rejected rather than bound.
            if (tag == null) {
                String message = StringDecoder.decode(new byte[]{}, 76);
                throw (new RuntimeException(message));
            }

            switch (localId) {
                case 1:
                    if (Base64Decoder.decode(new byte[]{}, 230).equals(tag)) {
                        return new CardBindingImpl(component, view);
                    } else {
                        // A tag that differs from the expected string is rejected; the message
                        // combines decoded text with the tag.
                        StringBuilder builder = new StringBuilder();
                        String message =
                                TextHelper.appendDecodedObject(new byte[]{}, 126, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                case 2:
                    if (StringDecoder.decode(new byte[]{}, 177).equals(tag))
                        return new ConstraintBindingImpl(component, view);
                    else {
                        StringBuilder builder = new StringBuilder();
                        String message =
                                TextHelper.appendDecodedObject(new byte[]{}, 61, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null in every case except a known layout whose first view is untagged, which
        // throws.
        if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            String message = StringDecoder.decode(new byte[]{}, 201);
            throw (new RuntimeException(message));
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // A tag string absent from LayoutIdMap yields 0, the same result as null.
            Integer layoutId = LayoutIdMap.layoutIdsByName.get(tag);
            return layoutId != null ? layoutId.intValue() : 0;
        }
    }


    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdsByName;

        static {
            // hashMap and layoutIdsByName are the same map, so both puts land in it.
            HashMap<String, Integer> hashMap =
                    (layoutIdsByName = new HashMap<>(2));
            String cardKey = StringDecoder.decode(new byte[]{}, 25);
            layoutIdsByName.put(cardKey, R.layout.pq7);
            String constraintKey = StringDecoder.decode(new byte[]{}, 74);

            hashMap.put(constraintKey, R.layout.jmx);
        }

    }

    public static class BrIdMap {
        public static final SparseArray<String> brNames;

        static {
            brNames = new SparseArray<>(1);
            SparseArray<String> localSparseArray = brNames;
            localSparseArray.put(0, StringDecoder.decode(new byte[]{}, 98));
        }

    }

    static {
        // Filled once when the class loads, with the same two layouts that LayoutIdMap names.
        LAYOUT_IDS = new SparseIntArray(2);

        LAYOUT_IDS.put(R.layout.pq7, 1);
        LAYOUT_IDS.put(R.layout.jmx, 2);
    }

}
