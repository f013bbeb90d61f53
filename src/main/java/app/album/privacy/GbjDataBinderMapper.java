/*
 * Registers one layout, R.layout.gbj, with data binding and builds its binding when asked.
 * getDataBinder maps the resource id to a local id through layoutIds, requires the root view's
 * tag, and compares it with the expected text before returning a FrameBindingImpl. getLayoutId and
 * convertBrIdToString read the nested GbjLayoutIds and GbjBrIds tables. collectDependencies names
 * further mappers for the framework to search.
 */
package app.album.privacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.simiheizsjd.android.R;
import com.strings.codec.StringDecoder;

import app.binding.frame.FrameBindingImpl;
import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GbjDataBinderMapper extends DataBinderMapper {
    /**
     * Local id for R.layout.gbj. It has to be positive, since a lookup result of 0 means the
     * layout is not handled here.
     */
    private static final int LAYOUT_GBJ = 1;
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.gbj, LAYOUT_GBJ);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View v, int layoutId) {
        // For example, a layout id registered only by another mapper gives 0 here, so the method
        // skips to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = v.getTag();
            // Without a tag the view cannot be matched to a layout variant, so the lookup throws
            // rather than returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{ }, 121));
            }
            switch(localizedLayoutId) {
                case LAYOUT_GBJ:{
                    // The expected text is the receiver of equals, so any non-null tag object can
                    // be compared. A mismatch falls to the IllegalArgumentException.
                    if(Base64Decoder.decode(new byte[]{ }, 165).equals(tag)) {
                        return new FrameBindingImpl(dataBindingComponent, v);
                    }
                    throw new IllegalArgumentException(TextHelper.appendObject(new byte[]{ }, 138, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    /**
     * Only views[0] is checked for a tag. A null or empty array returns null before any lookup.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{ }, 155));
            }
        }
        return null;
    }

    /**
     * A null tag, like a name missing from GbjLayoutIds, yields 0.
     */
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = GbjLayoutIds.layoutNameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    public String convertBrIdToString(int localizedLayoutId) {
        // Any id except 0 returns null, because GbjBrIds holds a single entry.
        return GbjBrIds.brIdNames.get(localizedLayoutId);
    }

    /**
     * The list is sized for the seven mappers added. Its last entry, AlbumDataBinderMapper,
     * replaces the BindingMapper used by MainDataBinderMapper.
     */
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.ui.binding.AppDataBinderMapper());
        result.add(new app.ui.binding.callback.CallbackBindings());
        result.add(new app.ui.mapper.AppDataBinderMapper());
        result.add(new app.ui.util.AppDataBinderMapperExtended());
        result.add(new app.base.binding.BaseDataBinderMapper());
        result.add(new app.album.databinding.mapper.AlbumDataBinderMapper());
        return result;
    }

    public static class GbjBrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, StringDecoder.decode(new byte[]{ }, 58));
        }
    }

    public static class GbjLayoutIds {
        public static final HashMap<String,Integer> layoutNameToId = new HashMap<String,Integer>(1);

        static {
            layoutNameToId.put(Base64Decoder.decode(new byte[]{ }, 88), R.layout.gbj);
        }
    }
}
