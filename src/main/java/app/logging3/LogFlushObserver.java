/*
 * Lifecycle observer that flushes the xlog appender whenever it receives a false value.
 */
package app.logging3;

import androidx.lifecycle.Observer;

import com.tencent.mars.xlog.Log;

public final class LogFlushObserver implements Observer {
    public static final LogFlushObserver INSTANCE = new LogFlushObserver();

    public LogFlushObserver() {
    }

    @Override
    public final void onChanged(Object obj) {
        // Reading the field makes sure LogManager has been initialized.
        int logLevel = LogManager.logLevel;
        // The value must be a non-null Boolean, or the cast or unboxing fails.
        if (!((Boolean) obj).booleanValue()) {
            Log.appenderFlush();
        }
    }
}
