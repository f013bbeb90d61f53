/*
 * Empty marker interface for menu modules; it declares no members.
 */
package app.ui.binding.module.menu;

public interface ModuleMarker {
}
