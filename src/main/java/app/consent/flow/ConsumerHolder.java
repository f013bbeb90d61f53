/*
 * Keeps a Boolean ConsentCallback in a public field under the ResultCallbackHolder type, so that
 * holder code can reach it later.
 */
package app.consent.flow;

import app.core.config.archive.results.callbacks.ResultCallbackHolder;
import app.core.consumer.callback.ConsentCallback;

public final class ConsumerHolder implements ResultCallbackHolder {
    public final ConsentCallback<Boolean> callback;

    public ConsumerHolder(FragmentHostController fragmentHostController, ConsentCallback<Boolean> callback) {
        this.callback = callback;
    }
}
