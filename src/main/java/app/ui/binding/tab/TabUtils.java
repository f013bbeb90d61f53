/*
 * Final class with no members, passed to TabFactory when creating tabs.
 */
package app.ui.binding.tab;

public final class TabUtils {
}
