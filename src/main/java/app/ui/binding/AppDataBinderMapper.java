/*
 * Data binding mapper that creates no bindings itself. Both getDataBinder overloads return null,
 * but throw instead when the layout id is listed in viewIds and the root view has no tag.
 * collectDependencies gives the framework three further mappers to consult. getLayoutId and
 * convertBrIdToString read the static LayoutIds and BrIds tables.
 */
package app.ui.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.codec.base64.Base64Decoder;
import app.library.databinding.DataBinderMapperE;
import app.ui.util.AppDataBinderMapperExtended;

import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for missing keys, so only layout ids stored with a positive value
   * can trigger the exceptions below.
   */
  public final static SparseIntArray viewIds = new SparseIntArray(0);
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new DataBinderMapperImpl());
    result.add(new AppDataBinderMapperExtended());
    result.add(new DataBinderMapperE());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (viewIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 128));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read, avoiding an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    if (viewIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 144));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags return 0 just as null tags do, which avoids unboxing a null Integer.
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry return null; the static block below fills only id 0.
    String tmpVal = BrIds.names.get(localId);
    return tmpVal;
  }

  /**
   * LayoutId Lookup Table
   */
  public static class LayoutIds {
    public final static HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  
  }
  /**
   * BR Id Lookup Table
   */
  public static class BrIds {
    public final static SparseArray<String> names = new SparseArray<String>(1);
    
    static {
      names.put(0, Base64Decoder.decode(new byte[]{}, 193));
    }
  }
}
