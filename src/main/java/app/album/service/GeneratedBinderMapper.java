/*
 * Tells the Android data binding framework which binding class to build for one layout resource.
 * layoutIds turns a resource id into a local constant. getDataBinder uses that constant to choose
 * the binding after it checks the root view's tag. collectDependencies names the other mappers the
 * framework also consults. The two nested lookups hold the reverse maps, from a tag string to a
 * layout id and from a local id to a name. Both getDataBinder overloads return null for any layout
 * that is not registered here.
 */
package app.album.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;
import com.simiheizsjd.android.R;
import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GeneratedBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_G2X = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so LAYOUT_G2X starts at 1 and 0 keeps meaning
   * "not handled by this mapper".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.g2x, LAYOUT_G2X);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 equals the number of mappers added below, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new DataBinderMapperImpl());
    result.add(new app.ui.binding.AppDataBinderMapper());
    result.add(new app.ui.binding.callback.CallbackBindings());
    result.add(new app.binding.main.MainBinderMapper());
    result.add(new app.binding.generated.GeneratedDataBinderMapper());
    result.add(new app.binding.mapper.AppDataBinderMapper());
    result.add(new app.library.databinding.DataBinderMapperE());
    result.add(new app.ui.mapper.AppDataBinderMapper());
    result.add(new app.ui.util.AppDataBinderMapperExtended());
    result.add(new app.binding.list.ListBinderMapper());
    result.add(new app.databinding.DataBindingMapper());
    result.add(new app.binding.mapper2.BindingMapper());
    result.add(new app.appinfo.AppInfoMapper());
    result.add(new app.album.view.ViewBindingHelper());
    result.add(new app.album.book.MainDataBinderMapper());
    result.add(new app.album.privacy.GbjDataBinderMapper());
    result.add(new app.databinding.LayoutBinderMapper());
    result.add(new app.databinding.consent.ConsentDataBinderMapper());
    result.add(new app.ui.list.ListBindingHelper());
    result.add(new app.binding.rx.RxBinderMapper());
    result.add(new app.databinding.generated.AppDataBinderMapper());
    result.add(new app.binding.vdp.VdpBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not registered maps to 0, which skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag throws here rather than falling through to
      // null.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 154));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_G2X: {
          // Only the one expected tag value yields a binding; any other tag throws, with the tag
          // appended to the message.
          if (Base64Decoder.decode(new byte[]{}, 65).equals(tag)) {
            return new app.databinding.tabs.ViewPagerTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendObject(new byte[]{}, 98, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the null-tag check applies in this overload; no case builds a binding from several
    // views, so a registered layout either throws or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 171));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not present, so only id 0 yields a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds a single entry, at local id 0, which convertBrIdToString reads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, Base64Decoder.decode(new byte[]{}, 223));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // Maps the tag string to R.layout.g2x; getLayoutId reads this map, and a miss gives 0.
      sKeys.put(Base64Decoder.decode(new byte[]{}, 226), R.layout.g2x);
    }
  }
}
