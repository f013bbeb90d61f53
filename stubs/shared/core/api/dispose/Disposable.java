package shared.core.api.dispose;

/** Stand-in for a library's renamed disposable type: only the members that the app calls. */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
