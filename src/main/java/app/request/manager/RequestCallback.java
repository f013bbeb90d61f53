package app.request.manager;

import androidx.annotation.NonNull;

/** Told once when a route request has finished, with what it produced. */
public interface RequestCallback {
    void onRequestFinished(@NonNull RequestResult result);
}
