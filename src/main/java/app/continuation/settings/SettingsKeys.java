/*
 * A singleton EventDispatcher whose resolveKey decodes its key string again on each call rather
 * than caching it.
 */
package app.continuation.settings;

import app.config.defaults.EventDispatcher;
import com.strings.decoding.StringDecoder;

public final class SettingsKeys extends EventDispatcher {

    public static final SettingsKeys INSTANCE = new SettingsKeys();

    public String resolveKey() {
        return StringDecoder.decode(new byte[]{}, 50);
    }
}
