package app.binding.host;

import android.app.Application;

/**
 * A service that the Application runs at start.
 */
public interface AppInitializer {
    void setDebug(boolean debug);

    void init(Application application);
}
