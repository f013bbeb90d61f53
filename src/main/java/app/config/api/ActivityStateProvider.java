/*
 * Extends ConsentLogger with one call that resolves a StringPair state.
 */
package app.config.api;

import app.config.api.response.StringPair;

public interface ActivityStateProvider extends ConsentLogger {

    StringPair resolveState();
}
