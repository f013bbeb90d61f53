/*
 * Adapts a ConsentCallback so that each value it receives resumes a suspended coroutine with that
 * Boolean.
 */
package app.consent.flow;

import app.core.consumer.callback.ConsentCallback;
import kotlin.coroutines.Continuation;

public final class BooleanResumeConsumer<T> implements ConsentCallback {
    public final Continuation<Boolean> continuation;

    @Override
    public void accept(Object result) {
        // A non-Boolean value throws ClassCastException before the coroutine is resumed.
        Boolean consentResult = (Boolean) result;
        continuation.resumeWith(consentResult);
    }

    public BooleanResumeConsumer(Continuation<? super Boolean> continuation) {
        // The unchecked cast holds because accept only passes Boolean values.
        this.continuation = (Continuation<Boolean>) continuation;
    }
}
