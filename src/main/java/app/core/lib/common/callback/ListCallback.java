package app.core.lib.common.callback;

import java.util.List;

// Receives the list that a permission request loads.
public interface ListCallback {
    void onResult(List list);
}
