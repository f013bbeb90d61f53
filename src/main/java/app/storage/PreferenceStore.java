package app.storage;

import java.io.Serializable;

public interface PreferenceStore {
    boolean getBoolean(String str, boolean z);

    long getLong(String str, long j);

    <T extends Serializable> T getObject(String str, Class<T> cls);

    String getString(String str, String str2);

    PreferenceStore scope(String str);

    void putBoolean(String str, boolean z);

    void putLong(String str, long j);

    void putObject(String str, Serializable serializable);

    void putString(String str, String str2);

    public static final class Defaults {
        public static String getString$default(PreferenceStore preferenceStore, String str, String str2, int i, Object obj) {
            String defaultValue = str2;
            if ((i & 2) != 0) {
                defaultValue = "";
            }
            return preferenceStore.getString(str, defaultValue);
        }
    }
}
