/*
 * Empty marker interface for tab state; it declares no members.
 */
package app.ui.binding.host.marker;

public interface TabState {
}
