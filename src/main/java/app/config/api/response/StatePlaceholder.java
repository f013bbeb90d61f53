/*
 * An empty class used as the return type of resolveConfig.
 */
package app.config.api.response;

public final class StatePlaceholder {
}
