/*
 * Delays a request target by its timeoutMillis on a lazily created background HandlerThread. When
 * the delay ends, SubmitRunnable hands the target to BackgroundExecutor.
 */
package app.request.manager;

import android.os.Handler;
import android.os.HandlerThread;

import app.request.util.Logger;

import com.a.c.uLdpTr;

public class DelayedScheduler {
    public static Handler workerHandler;

    public static void scheduleDelayed(RequestTarget target) {
        long timeout = target.timeoutMillis;
        // A zero or negative timeout schedules nothing.
        if (timeout > 0L) {
            if (workerHandler == null) {
                synchronized (DelayedScheduler.class) {
                    // Checked again under the lock so that only one thread creates the handler
                    // thread.
                    if (workerHandler == null) {
                        HandlerThread thread = new HandlerThread(uLdpTr.o0oOoOOo(new byte[]{}, 189));
                        thread.start();
                        workerHandler = new Handler(thread.getLooper());
                    }
                }
            }
            Logger.INSTANCE.debug(uLdpTr.o0oOoOOo(new byte[]{}, 176), target.key, timeout);
            // For example, a timeout of 3000 runs SubmitRunnable three seconds later.
            workerHandler.postDelayed(new SubmitRunnable(target), timeout);
        }
    }
}
