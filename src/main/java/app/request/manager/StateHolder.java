/*
 * Generic base holding a Bundle and a key-value map; self is this cast to the subclass type T.
 */
package app.request.manager;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public class StateHolder<T> {
    public Bundle state = new Bundle();
    public Map<String, Object> kv = new ArrayMap<>();
    public final T self = (T) this;
}
