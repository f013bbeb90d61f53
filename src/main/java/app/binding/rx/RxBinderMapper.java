/*
 * Data binding mapper for a single layout, R.layout.rx, which it binds with FragmentLayoutBinding.
 * A layout resource id is first turned into a local code through layoutIds. A zero code means the
 * layout is not handled here, so null is returned and the framework can ask the mappers from
 * collectDependencies. For a known layout, the root view's tag must exist and equal the expected
 * tag string, or an exception is thrown. getLayoutId works in reverse, mapping a tag string back
 * to the resource id.
 */
package app.binding.rx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.consent.ConsentDataBinderMapper;
import app.databinding.generated.AppDataBinderMapper;
import app.databinding.LayoutBinderMapper;
import app.ui.binding2.FragmentLayoutBinding;
import app.binding.vdp.VdpBinderMapper;
import app.common.binding.CommonDataBinderMapper;
import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;

import com.shared.text.StringDecoder;
import com.simiheizsjd.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * {@link DataBinderMapper} for the rx layout.
 **/
public class RxBinderMapper extends DataBinderMapper {

    /**
     * The local code must be nonzero because SparseIntArray.get returns 0 for a missing key, and 0
     * is read as "not handled".
     */
    private static final int
        LAYOUT0 = 1;

    public static final SparseIntArray
        layoutIds = new SparseIntArray(LAYOUT0);
    static {
        layoutIds.put(R.layout.rx, LAYOUT0);
    }

    public static class InnerLayoutIdMap {

        public static final HashMap<String, Integer>
            idsByName = new HashMap<>(LAYOUT0);
        static {
            final String
                name = StringDecoder.decode(new byte[]{}, 116
            );
            idsByName.put(name, R.layout.rx);
        }
    }

    public static class InnerBrLookup {

        public static final SparseArray<String>
            namesById = new SparseArray<>(1);
        static {
            namesById.put(0, Base64Decoder.decode(new byte[]{}, 5));
        }
    }

    @Override
    public String convertBrIdToString(final int localId) {
        // Only BR id 0 has a name; SparseArray.get returns null for any other id.
        return InnerBrLookup.namesById.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper>
            tmp = new ArrayList<>(6);
        // These mappers are consulted for layouts this one does not handle, including
        // VdpBinderMapper added last.
        tmp.add(new DataBinderMapperImpl());
        tmp.add(new CommonDataBinderMapper());
        tmp.add(new LayoutBinderMapper());
        tmp.add(new ConsentDataBinderMapper());
        tmp.add(new AppDataBinderMapper());
        tmp.add(new VdpBinderMapper());
        return tmp;
    }

    @Override
    public ViewDataBinding getDataBinder(
        final DataBindingComponent component,
        final View view,
        final int layoutId
    ) {
        // For example, R.layout.rx gives code 1, while any other resource id gives the default 0
        // and falls through to the final return null.
        final int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object
                object = view.getTag();
            // The tag tells which layout variant was inflated; with no tag there is nothing to
            // match, so this fails instead of returning null.
            if (object == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 63));
            }
            switch (localizedLayoutId) {
                case LAYOUT0: { // R.layout.rx
                    if (Base64Decoder.decode(new byte[]{}, 137)
                        .equals(object)) {
                        return new FragmentLayoutBinding(component, view);
                    }
                    // A tag that does not match means an unsupported variant; the message includes
                    // the actual tag object.
                    throw new IllegalArgumentException(TextHelper.appendObject(new byte[]{}, 103, new StringBuilder(), object));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(
        final DataBindingComponent component,
        final View[] views,
        final int layoutId
    ) {
        // Multi-root inflation is not supported here: the result is null for empty input, for an
        // unknown layout, and also after the tag check below for a known one.
        if ((views == null) || (views.length == 0) || (layoutIds.get(layoutId) <= 0)) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 204));
        }
        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the data binding value for no layout.
        final Integer res = InnerLayoutIdMap.idsByName.get(tag);
        if (res == null) {
            return 0;
        }
        return res;
    }
}
