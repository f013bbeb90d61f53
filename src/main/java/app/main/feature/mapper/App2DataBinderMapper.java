/*
 * Resolves layout resource ids to their ViewDataBinding classes for the data binding library, and
 * resolves tag strings back to layout ids. A layout id is first turned into a number from 1 to 20
 * through layoutIdMap. getDataBinder then checks the view's tag against a string decoded at
 * runtime and builds the binding class for that number, or throws if the tag differs. LayoutIdMap
 * serves the reverse lookup in getLayoutId, and BrIdNameMap serves convertBrIdToString.
 * collectDependencies names further mappers for layouts this one does not handle.
 */
package app.main.feature.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.codec.base64.Base64Decoder;
import app.text.util.TextHelper;
import app.main.feature.mapper.binding.ViewBinding01;
import app.main.feature.mapper.binding.ViewBinding02;
import app.main.feature.mapper.binding.ViewBinding03;
import app.main.feature.mapper.binding.ViewBinding04;
import app.main.feature.mapper.binding.ViewBinding05;
import app.main.feature.mapper.binding.ViewBinding06;
import app.feature.cleaner.ui.databinding.ContentTabBinding;
import app.main.feature.mapper.binding.ViewBinding08;
import app.feature.privacy.vault.databinding.PrivacyContentBinding;
import app.main.feature.mapper.binding.ViewBinding10;
import app.main.feature.mapper.binding.ViewBinding11;
import com.app.main.ui.databinding.GalleryItemBinding;
import app2.databinding.ProductBinding;
import app.main.feature.mapper.binding.ViewBinding14;
import app.main.feature.mapper.binding.ViewBinding15;
import app.main.feature.mapper.binding.ViewBinding16;
import app.main.feature.mapper.binding.ViewBinding17;
import app.main.feature.mapper.binding.ViewBinding18;
import app.main.feature.mapper.binding.ViewBinding19;
import app.main.feature.mapper.binding.ViewBinding20;

import com.shared.codec.StringDecoder;
import com.simiheizsjd.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once in a static initializer when its class loads,
 * so instances carry no state of their own and can be created freely.
 */
public class App2DataBinderMapper extends DataBinderMapper {

    // Maps layout resource ids to the internal binding numbers used below
    public static final SparseIntArray layoutIdMap = new SparseIntArray(20);

    static {
        // SparseIntArray.get returns 0 for a key that was never put, so the numbers start at 1.
        // That keeps 0 free to mean "not handled here", which getDataBinder tests with
        // localizedLayoutId > 0.
        layoutIdMap.put(R.layout.hl_, 1);
        layoutIdMap.put(R.layout.tgw, 2);
        layoutIdMap.put(R.layout.o3i, 3);
        layoutIdMap.put(R.layout.a3z, 4);
        layoutIdMap.put(R.layout.pfy, 5);
        layoutIdMap.put(R.layout.i8r, 6);
        layoutIdMap.put(R.layout.yvq, 7);
        layoutIdMap.put(R.layout.kqc, 8);
        layoutIdMap.put(R.layout.f5c, 9);
        layoutIdMap.put(R.layout.lc8, 10);
        layoutIdMap.put(R.layout.i60, 11);
        layoutIdMap.put(R.layout.i7j, 12);
        layoutIdMap.put(R.layout.kgu, 13);
        layoutIdMap.put(R.layout.oby, 14);
        layoutIdMap.put(R.layout.x3e, 15);
        layoutIdMap.put(R.layout.iiv, 16);
        layoutIdMap.put(R.layout.thk, 17);
        layoutIdMap.put(R.layout.dlz, 18);
        layoutIdMap.put(R.layout.r4g, 19);
        layoutIdMap.put(R.layout.rob, 20);
    }

    /**
     * Returns a new list on every call, holding six other mappers. The data binding library
     * consults these for layouts this mapper answers with null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six add calls below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new DataBinderMapperImpl());
        result.add(new app.ui.binding.AppDataBinderMapper());
        result.add(new app.ui.binding.callback.CallbackBindings());
        result.add(new app.ui.mapper.AppDataBinderMapper());
        result.add(new app.ui.util.AppDataBinderMapperExtended());
        result.add(new app.library.databinding.DataBinderMapperE());
        return result;
    }

    /**
     * Example: a layoutId equal to R.layout.kqc maps to 8, so the view's tag must equal the string
     * decoded for case 8, and the result is a new ViewBinding08 over that view. A layout id that
     * is not registered returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id missing from layoutIdMap yields 0, which skips the whole block and falls through
        // to the final return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout id is known to be handled here, so views from
            // other layouts are never checked.
            final Object tag = view.getTag();
            // A null tag on a handled layout throws a RuntimeException instead of returning null.
            // The caller does not get a chance to try another mapper.
            if (tag == null) {
                final String message =  StringDecoder.decode(
                        new byte[]{

                        }, 107);
                throw new RuntimeException(message);
            }
            // layoutIdMap holds only the values 1 to 20, and each case either returns or throws.
            // Past this switch, then, nothing can reach the final return for a registered layout.
            switch (localizedLayoutId) {
                case 1: {
                    // The expected tag is decoded on every call rather than cached, and equals
                    // means the tag must be an equal String. A tag of any other type fails the
                    // check.
                    if (Base64Decoder.decode(new byte[]{

                    }, 17).equals(tag)) {
                        return new ViewBinding01(bindingComponent, view);
                    }
                    // The error message is built only after the match fails, so a successful
                    // lookup does no work for it. The message comes from decoded bytes, a fresh
                    // StringBuilder and the tag.
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 168,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  2: {
                    if (Base64Decoder.decode(new byte[]{

                    }, 51).equals(tag)) {
                        return new ViewBinding02(bindingComponent, view);
                    }
                    // Cases 2, 5, 19 and 20 build their message with appendObject. All other cases
                    // use appendDecodedObject. The control flow is otherwise the same.
                    final String tagText = TextHelper.appendObject(new byte[]{

                    }, 135,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  3: {
                    // Cases alternate between StringDecoder and Base64Decoder to produce the
                    // expected tag. Either way only the decoded result's equality with the tag
                    // decides which branch runs.
                    if (StringDecoder.decode(
                            new byte[]{

                            }, 123).equals(tag)) {
                        return new ViewBinding03(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 75,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  4: {
                    if (StringDecoder.decode(
                            new byte[]{

                            }, 34).equals(tag)) {
                        return new ViewBinding04(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 198,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  5: {
                    if (Base64Decoder.decode(new byte[]{

                    }, 131).equals(tag)) {
                        return new ViewBinding05(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendObject(new byte[]{

                    }, 255,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  6: {
                    if (Base64Decoder.decode(new byte[]{

                    }, 181).equals(tag)) {
                        return new ViewBinding06(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 66,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  7: {
                    if (Base64Decoder.decode(new byte[]{

                    }, 150).equals(tag)) {
                        // This case builds a binding class from another package than the
                        // ViewBinding classes, but the tag check and the failure path follow the
                        // same pattern.
                        return new ContentTabBinding(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 118,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  8: {
                    if (StringDecoder.decode(new byte[]{

                    }, 202).equals(tag)) {
                        return new ViewBinding08(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 12,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  9: {
                    if (StringDecoder.decode(new byte[]{

                    }, 163).equals(tag)) {
                        // As in every case, the binding constructor receives the caller's
                        // bindingComponent and the view unchanged.
                        return new PrivacyContentBinding(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 213,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  10: {
                    if (Base64Decoder.decode(new byte[]{

                    }, 251).equals(tag)) {
                        return new ViewBinding10(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 14,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  11: {
                    if (StringDecoder.decode(new byte[]{

                    }, 182).equals(tag)) {
                        return new ViewBinding11(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 101,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  12: {
                    if (Base64Decoder.decode(new byte[]{

                    }, 212).equals(tag)) {
                        return new GalleryItemBinding(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 129,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  13: {
                    if (StringDecoder.decode(new byte[]{

                    }, 86).equals(tag)) {
                        return new ProductBinding(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 169,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  14: {
                    if (StringDecoder.decode(new byte[]{

                    }, 116).equals(tag)) {
                        return new ViewBinding14(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 160,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  15: {
                    if (Base64Decoder.decode(new byte[]{

                    }, 19).equals(tag)) {
                        return new ViewBinding15(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 208,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  16: {
                    if (Base64Decoder.decode(new byte[]{

                    }, 167).equals(tag)) {
                        return new ViewBinding16(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 80,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  17: {
                    if (StringDecoder.decode(new byte[]{

                    }, 27).equals(tag)) {
                        return new ViewBinding17(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 229,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  18: {
                    if (Base64Decoder.decode(new byte[]{

                    }, 95).equals(tag)) {
                        return new ViewBinding18(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendDecodedObject(new byte[]{

                    }, 158,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  19: {
                    if (Base64Decoder.decode(new byte[]{

                    }, 197).equals(tag)) {
                        return new ViewBinding19(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendObject(new byte[]{

                    }, 156,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
                case  20: {
                    if (StringDecoder.decode(new byte[]{

                    }, 46).equals(tag)) {
                        return new ViewBinding20(bindingComponent, view);
                    }
                    final String tagText = TextHelper.appendObject(new byte[]{

                    }, 231,
                            new StringBuilder(), tag);
                    throw new IllegalArgumentException(tagText);
                }
            }
        }

        // Reached only when localizedLayoutId is 0, that is, for a layout this mapper does not
        // register. Returning null lets the library try the dependency mappers.
        return null;
    }

    /**
     * Overload for layouts inflated as several root views. Only the first view's tag is examined,
     * and only a null tag changes the outcome, by throwing. For a registered layout with a
     * non-null tag it still reaches return null, because no binding is constructed in this
     * overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips every check and returns null rather than throwing, so
        // views[0] is read only when it exists.
        if (views != null && views.length != 0) {
            final int localizedLayoutId = layoutIdMap.get(layoutId);
            if (localizedLayoutId > 0) {
                final Object tag = views[0].getTag();
                if (tag == null) {
                    // The message is decoded only when it is about to be thrown, so the normal
                    // path never decodes it.
                    final String message = Base64Decoder.decode(new byte[]{

                    }, 131);
                    throw new RuntimeException(message);
                }
            }

        }

        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. It returns 0 for a null tag or an
     * unknown one, the same "not found" value layoutIdMap uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0 without touching the map.
        if (tag == null) {
            return  0;
        }

        final Integer result = LayoutIdMap.layoutIds.get(tag);

        // The Integer from HashMap.get is null for a missing key, and unboxing it directly would
        // throw. The check turns a miss into 0.
        return (result != null? result : 0);
    }

    /**
     * SparseArray.get returns null for an id that was never put. Only id 0 is registered in
     * BrIdNameMap, so every other id yields null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return BrIdNameMap.brIdToName.get(id);
    }

    /**
     * Holder class whose table is built the first time LayoutIdMap is used, not when the outer
     * mapper loads. An exception from a decoder inside its static block would surface as an
     * ExceptionInInitializerError on that first use.
     */
    public static class LayoutIdMap {
        /**
         * Twenty entries, one per layout registered in layoutIdMap, so the initial capacity of 20
         * is enough for every put below.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(20);

        static {
            // Keys are decoded strings and values are layout resource ids. If two keys decoded to
            // the same string, the later put would replace the earlier one and that layout would
            // no longer be reachable by tag.
            layoutIds.put(

                    Base64Decoder.decode(new byte[]{

                    }, 120),
                    R.layout.hl_);
            layoutIds.put( StringDecoder.decode(
                    new byte[]{

                    }, 88),
                    R.layout.tgw);
            layoutIds.put( StringDecoder.decode(
                    new byte[]{

                    }, 33),
                    R.layout.o3i);
            // Base64Decoder and StringDecoder entries are mixed, but each key is simply the String
            // returned by its decoder, compared with equals and hashCode during lookup.
            layoutIds.put( Base64Decoder.decode(new byte[]{

            }, 114),
                    R.layout.a3z);
            layoutIds.put( StringDecoder.decode(
                    new byte[]{

                    }, 149),
                    R.layout.pfy);
            layoutIds.put( Base64Decoder.decode(new byte[]{

            }, 35),
                    R.layout.i8r);
            layoutIds.put( StringDecoder.decode(
                   new byte[]{

                        }, 194),
                    R.layout.yvq);
            layoutIds.put( Base64Decoder.decode(new byte[]{

            }, 190),
                    R.layout.kqc);
            layoutIds.put( StringDecoder.decode(
                    new byte[]{

                    }, 19),
                    R.layout.f5c);
            layoutIds.put( Base64Decoder.decode(new byte[]{

            }, 251),
                    R.layout.lc8);
            layoutIds.put( Base64Decoder.decode(new byte[]{

            }, 200),
                    R.layout.i60);
            layoutIds.put( StringDecoder.decode(
                    new byte[]{

                    }, 66),
                    R.layout.i7j);
            layoutIds.put( Base64Decoder.decode(new byte[]{

            }, 54),
                    R.layout.kgu);
            layoutIds.put( Base64Decoder.decode(new byte[]{

            }, 36),
                    R.layout.oby);
            layoutIds.put( StringDecoder.decode(
                    new byte[]{

                    }, 254),
                    R.layout.x3e);
            layoutIds.put( Base64Decoder.decode(new byte[]{

            }, 205),
                    R.layout.iiv);
            layoutIds.put( Base64Decoder.decode(new byte[]{

            }, 152),
                    R.layout.thk);
            layoutIds.put( StringDecoder.decode(
                    new byte[]{

                    }, 156),
                    R.layout.dlz);
            layoutIds.put( StringDecoder.decode(
                    new byte[]{

                    }, 178),
                    R.layout.r4g);
            // The last entry maps to R.layout.rob, the layout that layoutIdMap numbers 20, so both
            // tables cover the same twenty layout resources.
            layoutIds.put( Base64Decoder.decode(new byte[]{

            }, 129),
                    R.layout.rob);
        }
    }

    /**
     * Holder for the name of each binding variable id. It is initialized lazily on the first
     * convertBrIdToString call, like LayoutIdMap.
     */
    public static class BrIdNameMap {
        /**
         * The capacity of 1 matches the single entry put below.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<>(1);

        static {
            // Only id 0 receives a name, decoded once at class initialization. Any variable id
            // other than 0 therefore has no string form here.
            brIdToName.put(0, StringDecoder.decode(
                    new byte[]{

                    }, 66));
        }
    }
}
