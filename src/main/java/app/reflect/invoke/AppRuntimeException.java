/*
 * Unchecked exception where mask bit 1 blanks the message and bit 2 drops the cause.
 */
package app.reflect.invoke;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message, Throwable th, int i) {
        super((i & 1) != 0 ? "" : message, (i & 2) != 0 ? null : th);
    }
}
