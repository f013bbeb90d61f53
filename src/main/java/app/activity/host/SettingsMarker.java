/*
 * Empty marker type accepted as the settings argument of share requests; DefaultSettings
 * implements it.
 */
package app.activity.host;

public interface SettingsMarker {
}
