/*
 * Creates data-binding objects for two layouts, a toolbar layout and a lottie layout, and lists
 * three further mappers in collectDependencies. A layout resource ID is turned into a local
 * constant through LAYOUT_IDS. The single-view getDataBinder checks the root view's tag against an
 * expected string and then builds the matching binding class. getLayoutId goes the other way, from
 * a tag string to a layout ID, through LayoutIdMap. convertBrIdToString reads names from BrIdMap.
 * These tables are static and filled once in static initializers.
 */
package app.databinding.generated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.app.android.R;
import com.app.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.consent.ConsentDataBinderMapper;
import app.databinding.toolbar.LottieBinding;
import app.databinding.toolbar.ToolbarBinding;
import app.lifecycle.rx.LifecycleDataBinderMapper;
import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;

public class AppDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTTOOLBAR = 1;

  private static final int LAYOUT_LAYOUTLOTTIE = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and callers
   * treat 0 as "not a layout of this mapper".
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    LAYOUT_IDS.put(R.layout.layout_lottie, LAYOUT_LAYOUTLOTTIE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, which are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new DataBinderMapperImpl());
    result.add(new LifecycleDataBinderMapper());
    result.add(new ConsentDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.layout_lottie gives 2 and reaches the lottie case, while an
    // unregistered ID gives 0 and falls through to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check on which layout the view was inflated from, so an untagged view
      // cannot be matched and fails at once.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 127));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTOOLBAR: {
          // A view whose tag differs from the expected string is rejected with an
          // IllegalArgumentException, and the tag is added to the message through TextHelper.
          if (Base64Decoder.decode(new byte[]{}, 76).equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendObject(new byte[]{}, 62, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTLOTTIE: {
          if (StringDecoder.decode(new byte[]{}, 240).equals(tag)) {
            return new LottieBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 159, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for registered layouts. Every input that
      // does not throw here returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 199));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value that LAYOUT_IDS uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID other than the single registered key 0.
    String tmpVal = BrIdMap.BR_IDS.get(localId);
    return tmpVal;
  }

  public static class BrIdMap {
    public static final SparseArray<String> BR_IDS = new SparseArray<String>(1);

    static {
      BR_IDS.put(0, StringDecoder.decode(new byte[]{}, 122));
    }
  }

  /**
   * Maps tag strings back to layout IDs for getLayoutId, and holds the same two layouts as
   * LAYOUT_IDS.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(2);

    static {
      LAYOUT_ID_MAP.put(Base64Decoder.decode(new byte[]{}, 124), R.layout.layout_toolbar);
      LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 223), R.layout.layout_lottie);
    }
  }
}
