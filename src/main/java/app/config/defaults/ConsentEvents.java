/*
 * A singleton EventDispatcher. It sends one trace, named by getName, whose map holds three decoded
 * keys with empty values followed by two fixed pairs in insertion order.
 */
package app.config.defaults;

import com.textcodec.core.ScrambledText;

import app.codec.base64.Base64Decoder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConsentEvents extends EventDispatcher {
    public static final ConsentEvents INSTANCE = new ConsentEvents();

    // Decodes these strings once when the class is loaded; the results are not kept.
    static {
        ScrambledText.decode(new byte[]{}, 35);
        ScrambledText.decode(new byte[]{}, 1);
        ScrambledText.decode(new byte[]{}, 146);
    }

    public ConsentEvents() {
    }

    public String getName() {
        return ScrambledText.decode(new byte[]{}, 42);
    }

    /**
     * Builds a fresh LinkedHashMap on each call, so callers may add entries and the keys keep
     * their order.
     */
    public final Map<String, String> buildDefaults() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put(ScrambledText.decode(new byte[]{}, 209), "");
        map.put(Base64Decoder.decode(new byte[]{}, 172), "");
        map.put(ScrambledText.decode(new byte[]{}, 104), "");
        return map;
    }

    public final void applyDefaults() {
        Map<String, String> data = buildDefaults();
        // The pairs are added after the defaults. If a decoded key matched a default key, put
        // would replace its empty value instead of adding an entry.
        data.put(ScrambledText.decode(new byte[]{}, 22), ScrambledText.decode(new byte[]{}, 29));
        // Key and value come from identical decode calls, so this pair's value equals its key.
        data.put(Base64Decoder.decode(new byte[]{}, 212), Base64Decoder.decode(new byte[]{}, 212));
        dispatchTrace(getName(), data);
    }
}
