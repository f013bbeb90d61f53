/*
 * Member-free final implementation of the settings marker that share requests accept.
 */
package app.activity.host;

public final class DefaultSettings implements SettingsMarker {
}
