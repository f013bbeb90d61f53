/*
 * Empty marker type passed to share requests as their action argument.
 */
package app.activity.host;

public interface ActionMarker {
}
