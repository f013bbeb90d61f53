/*
 * Describes a launch target by scheme, authority, deep link, request and version codes, and flags.
 * It can also resolve Preferences, attach an activity and open URLs.
 */
package app.ui.binding.module.launch;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.module.launch.prefs.Preferences;

public interface AppLauncher {

    String getScheme();

    String getAuthority();

    String getDeepLink();

    int getRequestCode();

    int getVersionCode();

    Preferences resolveSettings(Context context);

    void attachActivity(AppCompatActivity activity);

    void openUrl(Context context, String url);

    int getFlags();
}
