/*
 * Writes warnings under the "LOTTIE" tag and skips any message already recorded in
 * DefaultLogSink.seen, a static collection shared by every caller.
 */
package app.logging;

import android.util.Log;

import java.util.Objects;

import app.animation.composition.LiveDataObserver;

public class LogOnce {

    public static LiveDataObserver logSink = new DefaultLogSink();

    // Each distinct message is logged only once.
    public static void warn(String msg) {
        LiveDataObserver t = LogOnce.logSink;
        // Throws ClassCastException if logSink has been replaced by another type, and
        // NullPointerException if it is null.
        Objects.requireNonNull((DefaultLogSink) t);
        if (!DefaultLogSink.seen.contains(msg)) {
            Log.w("LOTTIE", msg, null);
            DefaultLogSink.seen.add(msg);
            return;
        }
    }

    /**
     * Runs only the cast and null check on logSink and logs nothing.
     */
    public static void ensureReady(String msg) {
        LiveDataObserver t = LogOnce.logSink;
        Objects.requireNonNull((DefaultLogSink) t);
    }

    public static void warnWithCause(String msg, Throwable cause) {
        LiveDataObserver t = LogOnce.logSink;
        Objects.requireNonNull((DefaultLogSink) t);
        // Follows the same once-per-message rule as warn, and passes the cause so Log.w includes
        // its stack trace.
        if (!DefaultLogSink.seen.contains(msg)) {
            Log.w("LOTTIE", msg, cause);
            DefaultLogSink.seen.add(msg);
            return;
        }
    }
}
