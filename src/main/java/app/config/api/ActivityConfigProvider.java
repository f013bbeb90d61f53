/*
 * Extends ConsentLogger with one call that returns a StatePlaceholder.
 */
package app.config.api;

import app.config.api.response.StatePlaceholder;

public interface ActivityConfigProvider extends ConsentLogger {

    StatePlaceholder resolveConfig();
}
