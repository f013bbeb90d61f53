/*
 * A lifecycle Observer that, on each change, passes the Function1 callback given at construction
 * and the new value to TextHelper.invokeDecoded.
 */
package app.binding.mapper2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.text.util.TextHelper;

public final class ChangeObserver implements Observer {

    @Override
    public final void onChanged(Object value) {
        TextHelper.invokeDecoded(new byte[]{}, 194, this.callback, value);
    }

    public ChangeObserver(Function1 callback) {
        this.callback = callback;
    }

    public final Function1 callback;


}
