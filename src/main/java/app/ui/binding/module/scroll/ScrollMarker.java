/*
 * Empty marker interface for scroll modules; it declares no members.
 */
package app.ui.binding.module.scroll;

public interface ScrollMarker {
}
