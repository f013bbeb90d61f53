/*
 * Typed key-value store. Each getter takes a fallback value, each setter writes a value under a
 * key, and scope returns another PreferenceStore derived from a key.
 */
package app.storage;

import java.io.Serializable;

public interface PreferenceStore {
    boolean getBoolean(String key, boolean defaultValue);

    long getLong(String key, long defaultValue);

    <T extends Serializable> T getObject(String key, Class<T> clazz);

    String getString(String key, String defaultValue);

    PreferenceStore scope(String key);

    void putBoolean(String key, boolean value);

    void putLong(String key, long value);

    void putObject(String key, Serializable value);

    void putString(String key, String value);

    public static final class Defaults {
        /**
         * Bit 2 of the mask swaps in the default: i=2 calls getString(str, ""), while i=0 passes
         * str2 through unchanged. obj is ignored.
         */
        public static String getString$default(PreferenceStore preferenceStore, String str, String str2, int i, Object obj) {
            String defaultValue = str2;
            if ((i & 2) != 0) {
                defaultValue = "";
            }
            return preferenceStore.getString(str, defaultValue);
        }
    }
}
