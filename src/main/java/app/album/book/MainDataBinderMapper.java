/*
 * Connects one layout, R.layout.a_t, to its data binding class. getDataBinder turns the resource
 * id into a local id through layoutIds and checks the root view's tag. Only a matching tag yields
 * a FrameLayoutBindingImpl. getLayoutId and convertBrIdToString answer reverse lookups from the
 * nested LayoutIds and BrIds tables, and collectDependencies lists other mappers for the framework
 * to consult as well.
 */
package app.album.book;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.simiheizsjd.android.R;
import com.strings.codec.StringDecoder;

import app.binding.main.frame.FrameLayoutBindingImpl;
import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainDataBinderMapper extends DataBinderMapper {
    /**
     * Local id for R.layout.a_t. It must stay above zero, because the lookups below treat 0 as an
     * unregistered layout.
     */
    private static final int LAYOUT_AT = 1;
    /**
     * SparseIntArray.get returns 0 for any resource id not put here, so an unknown id never
     * matches a case.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.a_t, LAYOUT_AT);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View v, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = v.getTag();
            // A bound layout's root must carry a tag. A missing tag fails loudly instead of
            // falling through to null.
            if(tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{ }, 249));
            }
            switch(localizedLayoutId) {
              case  LAYOUT_AT:
                  // A tag that differs from the expected text, including one that is not a String,
                  // reaches the exception below instead of building a binding.
                  if(StringDecoder.decode(new byte[]{ }, 146).equals(tag)) {
                      return new FrameLayoutBindingImpl(dataBindingComponent, v);
                  }
                  throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{ }, 152, new StringBuilder(), tag));
            }
        }
        return null;
    }

    /**
     * Multi-root variant. Only the first view's tag is checked, and every call that does not throw
     * returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{ }, 199));
            }
        }
        return null;
    }

    /**
     * Both a null tag and an unknown name give 0, the same value the tables use for an
     * unregistered layout.
     */
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutNameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * SparseArray.get gives null for any id other than 0, the only entry put in BrIds.
     */
    public String convertBrIdToString(int localizedLayoutId) {
        return BrIds.brIdNames.get(localizedLayoutId);
    }

    /**
     * The capacity of 7 matches the seven mappers added. The last entry differs from
     * GbjDataBinderMapper's list.
     */
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.ui.binding.AppDataBinderMapper());
        result.add(new app.ui.binding.callback.CallbackBindings());
        result.add(new app.ui.mapper.AppDataBinderMapper());
        result.add(new app.ui.util.AppDataBinderMapperExtended());
        result.add(new app.base.binding.BaseDataBinderMapper());
        result.add(new app.binding.mapper2.BindingMapper());
        return result;
    }

    public static class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, Base64Decoder.decode(new byte[]{ }, 79));
        }
    }

    public static class LayoutIds {
        public static final HashMap<String,Integer> layoutNameToId = new HashMap<String,Integer>(1);

        static {
            layoutNameToId.put(Base64Decoder.decode(new byte[]{ }, 21), R.layout.a_t);
        }
    }
}
