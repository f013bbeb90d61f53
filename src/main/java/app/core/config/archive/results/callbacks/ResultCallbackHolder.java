package app.core.config.archive.results.callbacks;

/**
 * Holder of a result callback; its callers call no member of it.
 */
public interface ResultCallbackHolder {
}
