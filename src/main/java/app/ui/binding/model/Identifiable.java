/*
 * Gives an object an identifier of any type plus a string key.
 */
package app.ui.binding.model;

public interface Identifiable {

    Object getId();

    String getKey();
}
