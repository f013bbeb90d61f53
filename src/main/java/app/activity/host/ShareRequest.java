/*
 * Exposes the title, subtitle, URL and path of shareable content, plus a share operation that
 * reports through a ResultCallback.
 */
package app.activity.host;

public interface ShareRequest {

    String getTitle();

    String getSubtitle();

    String getUrl();

    String getPath();

    void share(
            String apiKey, String packageName,
            SettingsMarker settingsMarker,
            ActionMarker actionMarker,
            ResultCallback callback);
}
