/*
 * Declares only a callback for a result code and the returned intent.
 */
package app.request.manager;

import android.content.Intent;

public interface ActivityResultRequest {
    interface Callback {
        void onResult(int resultCode, Intent data);
    }
}
