/*
 * Looks up an Android system property value by key through a chain of fallbacks, stopping at the
 * first step that yields a non-empty value. getSystemProperty first invokes a Build method found
 * by reflection and cached in cachedBuildMethod under the class lock. It then tries a shell
 * command, then a properties file under the system root directory, then a reflected class on older
 * API levels. Finally it substitutes the lowercased Build.DISPLAY or a fixed default. containsAny
 * is a separate substring-matching helper, and PropertyEntry holds a name/value pair for display.
 */
package app.util2;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.codec.base64.Base64Decoder;

import com.text.codec.StringCodec;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * SystemPropertyReader provides a way to get system property from a specific key
 */

public final class SystemPropertyReader {
    public static final String[] propertyNamesA = {};

    public static final String[] propertyNamesB = {
            StringCodec.decode(new byte[]{}, 41)
    };

    public static final String[] propertyNamesC = {};

    public static final String[] propertyNamesD = {};

    public static final String[] propertyNamesE = {};

    public static final String[] propertyNamesF = {};
    public static final String[] propertyNamesG = {StringCodec.decode(new byte[]{}, 101)};
    public static final String[] propertyNamesH = {};
    public static final String[] propertyNamesI = {};
    public static final String[] propertyNamesJ = {};
    public static final String[] propertyNamesK = {};
    public static final String[] propertyNamesL = {};

    public static final String[] propertyNamesM = {};
    public static final String[] propertyNamesN = {};
    public static final String[] propertyNamesO = {};
    public static final String[] propertyNamesP = {};
    public static final String[] propertyNamesQ = {};

    public static final String[] propertyNamesR = {};

    public static final String[] propertyNamesS = {};

    public static final String[] propertyNamesT = {};
    public static Method cachedBuildMethod;
    public static PropertyEntry fallbackEntry = null;


    /**
     * Mutable name/value pair; toString places name and value between a decoded prefix, separator
     * and suffix.
     */
    public static class PropertyEntry {
        public String value;
        public String name;

        @Override
        public String toString() {
            return StringCodec.decode(new byte[]{}, 178) + name + StringCodec.decode(new byte[]{}, 112) + value
                    + StringCodec.decode(new byte[]{}, 82);
        }
    }

    /**
     * Returns true as soon as either string contains any of findProperties, checking first before
     * second for each needle. With no needles it returns false, and a null first or second throws
     * NullPointerException once a needle is checked. For example, containsAny("abc", "xyz", "y")
     * misses "abc" but matches "xyz", giving true.
     */
    public static boolean containsAny(String first, String second, String... findProperties) {
        for (String findProperty : findProperties) {
            if (first.contains(findProperty)) return true;
            if (second.contains(findProperty)) return true;
        }
        return false;
    }

    static {
        StringCodec.decode(new byte[]{}, 221);
        Base64Decoder.decode(new byte[]{}, 229);
        Base64Decoder.decode(new byte[]{}, 32);
        StringCodec.decode(new byte[]{}, 34);
        StringCodec.decode(new byte[]{}, 38);
        Base64Decoder.decode(new byte[]{}, 193);
        Base64Decoder.decode(new byte[]{}, 136);
        StringCodec.decode(new byte[]{}, 26);
        Base64Decoder.decode(new byte[]{}, 89);
        StringCodec.decode(new byte[]{}, 130);
    }

    /**
     * An empty or null key returns "" at once without any lookup.
     */
    public static String getSystemProperty(String key) {
        String value = "";
        if (TextUtils.isEmpty(key)) {
            return value;
        }
        // The reflective lookup runs under the class lock so concurrent first calls store a single
        // Method. If the lookup fails the field stays null, so it is retried on every later call.
        synchronized (SystemPropertyReader.class) {
            if (cachedBuildMethod == null) {
                Method getBuildStaticMethod;
                try {
                    getBuildStaticMethod = Build.class.getDeclaredMethod(Base64Decoder.decode(new byte[]{}, 176), String.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    getBuildStaticMethod = null;
                }
                if (getBuildStaticMethod != null) {
                    // Lets the method be invoked even when it is not public.
                    getBuildStaticMethod.setAccessible(true);
                    cachedBuildMethod = getBuildStaticMethod;
                }
            }
        }
        if (cachedBuildMethod != null) {
            try {
                // The method is static, so the receiver is null; a null, empty or throwing result
                // falls through to the shell step.
                value = (String) cachedBuildMethod.invoke(null, key);
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(key)) {
            BufferedReader reader = null;

            try {
                // Runs a command formed by a decoded prefix followed by key and keeps only the
                // first output line; no output or an IOException leaves value as "".
                Process process = Runtime.getRuntime().exec(Base64Decoder.decode(new byte[]{}, 199) + key);
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                value = reader.readLine();
                if (value == null) {
                    value = "";
                }
            } catch (IOException readException) {
                value = "";
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException closeException) {
                    }
                }

            }
            if (TextUtils.isEmpty(value)) {
                // Loads a properties file under the system root directory and reads key with "" as
                // default; any failure, including a missing file, yields "".
                try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), Base64Decoder.decode(new byte[]{}, 135)))) {
                    Properties properties = new Properties();
                    properties.load(in);
                    value = properties.getProperty(key, "");
                } catch (Exception e) {
                    value = "";
                }
                // The reflected two-argument call, passed key and "" as the default, is only tried
                // below API level 28.
                if (TextUtils.isEmpty(value) && Build.VERSION.SDK_INT < 28) {
                    try {
                        Class reflectedClass = Class.forName(Base64Decoder.decode(new byte[]{}, 214));
                        value = (String) reflectedClass.getMethod(StringCodec.decode(new byte[]{}, 124), new Class[]{String.class, String.class}).invoke(reflectedClass, new Object[]{key, ""});
                    } catch (Exception e) {
                        value = "";
                    }
                }
            }
        }
        // An empty result, or one equal to a decoded sentinel string, is replaced by Build.DISPLAY
        // in lower case when that is non-empty.
        if (TextUtils.isEmpty(value) || value.equals(Base64Decoder.decode(new byte[]{}, 248))) {
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    value = display.toLowerCase();
                }
            } catch (Throwable ignored) {
            }
        }

        // Last resort when every source came back empty: a decoded default string.
        if (TextUtils.isEmpty(value)) {
            value = StringCodec.decode(new byte[]{}, 85);
        }

        return value;
    }
}
