/*
 * Data binding mapper for the single vdp layout, which it binds with VdpWebViewBinding. The
 * resource id is mapped to a local code through layoutIds, the root view's tag is checked, and
 * then the binding is built. An unknown layout gives null so the mappers from collectDependencies
 * can be tried. getLayoutId maps a tag string back to R.layout.vdp, and convertBrIdToString names
 * only BR id 0.
 */
package app.binding.vdp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.consent.ConsentDataBinderMapper;
import app.databinding.generated.AppDataBinderMapper;
import app.binding.vdp.web.VdpWebViewBinding;
import app.common.binding.CommonDataBinderMapper;
import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;

import com.shared.text.StringDecoder;
import com.simiheizsjd.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * {@link DataBinderMapper} for the vdp layout.
 **/
public class VdpBinderMapper extends DataBinderMapper {

    /**
     * Kept nonzero so it can be told apart from the 0 that SparseIntArray.get returns for a
     * missing key.
     */
    private static final int
        VDP = 1;

    public static final SparseIntArray
        layoutIds = new SparseIntArray(VDP);
    static {
        layoutIds.put(R.layout.vdp, VDP);
    }

    public static class InnerLayoutIdMap {

        /**
         * The initial capacity reuses VDP (1) because only one entry is stored.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(VDP);
        static {
            final String
                name = StringDecoder.decode(new byte[]{}, 164
        );
            idsByName.put(name, R.layout.vdp);
        }
    }

    public static class InnerBrLookup {

        public static final SparseArray<String>
            namesById = new SparseArray<>(1);
        static {
            namesById.put(0, StringDecoder.decode(new byte[]{}, 170));
        }
    }

    @Override
    public String convertBrIdToString(final int identifierId) {
        return InnerBrLookup.namesById.get(identifierId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Four dependencies; unlike RxBinderMapper's list, this one does not include
        // LayoutBinderMapper.
        final ArrayList<DataBinderMapper>
            s = new ArrayList<>(4)
        ;
        {
            s.add(new DataBinderMapperImpl());
            s.add(new CommonDataBinderMapper());
            s.add(new ConsentDataBinderMapper());
            s.add(new AppDataBinderMapper());
            return s;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(
            final DataBindingComponent component,
        final View view,
        final int layoutId
    ) {
        final int localizedLayoutId = layoutIds.get(layoutId);
        // Any layout other than R.layout.vdp gives code 0 and returns null here, before the view
        // is touched.
        if (localizedLayoutId <= 0) {
            return null;
        }
        final Object
            object = view.getTag();
        // A root view without a tag cannot be matched to a binding, so this throws rather than
        // passing the layout on to other mappers.
        if (object == null) {
            throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 53));
        }
        switch (localizedLayoutId) {
            case VDP:
                // Only the one expected tag value builds the binding; any other tag reaches the
                // exception below, which appends that tag to the message.
                if (StringDecoder.decode(new byte[]{}, 189).equals(object)) {
                    return new VdpWebViewBinding(component, view);
                }
                throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 51, new StringBuilder(), object));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(
        final DataBindingComponent component,
        final View[] views,
        final int layoutId
    ) {
        // As with the single-view overload's checks, multi-view inflation never yields a binding,
        // but a known layout whose first view has no tag still throws.
        if ((views == null) || (views.length == 0) || (layoutIds.get(layoutId) <= 0)) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 238));
        }
        return null;
    }

    @Override
    public int getLayoutId(
        final String tag
    ) {
        if (tag == null) {
            return 0;
        }
        // A missing tag gives 0, meaning no layout.
        final Integer tmp = InnerLayoutIdMap.idsByName.get(tag);
        if (tmp == null) {
            return 0;
        }
        return tmp.intValue();
    }
}
