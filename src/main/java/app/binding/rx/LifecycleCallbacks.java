/*
 * Contract for application-level lifecycle and memory-trim events, plus attaching a base context.
 */
package app.binding.rx;

import android.content.Context;

public interface LifecycleCallbacks {

    void onCreate();

    void onTerminate();

    void onLowMemory();

    void onTrimMemory(final int level);

    void attachContext(final Context base);
}
