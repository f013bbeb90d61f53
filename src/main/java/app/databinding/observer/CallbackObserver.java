/*
 * LiveData Observer that passes each changed value to the Kotlin single-argument function it was
 * given when constructed.
 */
package app.databinding.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.text.util.TextHelper;

public final class CallbackObserver implements Observer {
    public final Function1 callback;

    public CallbackObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        TextHelper.invokeWith(new byte[]{}, 144, this.callback, obj);
    }
}
