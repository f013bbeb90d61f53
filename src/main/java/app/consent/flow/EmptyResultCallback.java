/*
 * Implements the member-less ResultCallback and ignores the controller it receives.
 */
package app.consent.flow;

import app.core.config.archive.results.callbacks.ResultCallback;

public final class EmptyResultCallback implements ResultCallback {
    public EmptyResultCallback(FragmentHostController fragmentHostController) {
    }
}
