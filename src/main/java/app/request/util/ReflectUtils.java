package app.request.util;

public final class ReflectUtils {
    /** A new instance through the public no-argument constructor, or {@code null} when there is none. */
    public static Object newInstance(Class<?> clz) {
        try {
            return clz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Logger.INSTANCE.warn("newInstance " + clz.getName() + ": " + e);
            return null;
        }
    }
}
