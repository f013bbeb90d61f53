package app.consent.flow;

import app.core.config.archive.results.callbacks.ResultCallback;

public final class StateReceiverStub implements ResultCallback {
    public StateReceiverStub(FragmentHostController fragmentHostController) {
    }
}
