/*
 * Receives the outcome of a request together with the target it belongs to.
 */
package app.request.manager;

import androidx.annotation.NonNull;

public interface ResultCallback {
    void onResult(@NonNull RequestTarget target, @NonNull RequestResult result);
}
