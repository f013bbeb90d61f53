package app.config.api;

import app.config.api.response.StringPair;

// PROVISIONAL (consent owns it)
public interface ActivityStateProvider {

    StringPair resolveState();
}
