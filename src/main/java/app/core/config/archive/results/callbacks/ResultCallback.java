package app.core.config.archive.results.callbacks;

/**
 * Receiver of the outcome of an entry deletion; its callers call no member of it.
 */
public interface ResultCallback {
}
