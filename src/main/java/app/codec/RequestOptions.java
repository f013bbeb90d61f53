/*
 * Holds a null NONE constant and a preference scope fetched from the SafeKeyValueStore singleton,
 * whose name is decoded at class load.
 */
package app.codec;

import app.storage.PreferenceStore;
import app.storage.SafeKeyValueStore;
import com.strings.decoding.StringDecoder;

public final class RequestOptions {

    public static final RequestOptions NONE = null;
    public static final PreferenceStore DEFAULT_OPTIONS = SafeKeyValueStore.Companion.getInstance().scope(
            StringDecoder.decode(new byte[]{}, 192)
    );
}
