/*
 * Contract for a unit attached to a request target, with a completion callback.
 */
package app.request.manager;

import androidx.annotation.NonNull;

public interface Module {
    void attach(@NonNull RequestTarget target);

    interface Callback {
        void onComplete();
    }
}
