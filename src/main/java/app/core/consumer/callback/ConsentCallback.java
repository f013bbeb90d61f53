package app.core.consumer.callback;

/**
 * Receives one value handed on by its caller, such as the answer of a consent request.
 */
public interface ConsentCallback<T> {

    void accept(T value);
}
