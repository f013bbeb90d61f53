/*
 * Empty marker interface for view modules; it declares no members.
 */
package app.ui.binding.module.view;

public interface ViewMarker {
}
