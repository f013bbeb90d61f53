// Stand-in for the string-hiding tool's boolean helper: the hidden bytes (not in the source) name the
// value for its null check; the value itself is returned.
package com.shield.reflect.invoke;

public final class ReflectCall {
    public static boolean callBoolean(byte[] bytes, int key, Boolean value) {
        if (value == null) throw new NullPointerException(new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
        return value;
    }
}
