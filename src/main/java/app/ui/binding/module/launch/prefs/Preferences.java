/*
 * Mutable holder of a title and summary, both initialized to empty strings so neither starts null.
 */
package app.ui.binding.module.launch.prefs;

public final class Preferences {

    public String title = "";
    public String summary = "";
}
