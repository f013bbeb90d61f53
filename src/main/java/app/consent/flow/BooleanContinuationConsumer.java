/*
 * Adapts an RxJava Consumer so that each value it receives resumes a suspended coroutine with that
 * Boolean.
 */
package app.consent.flow;

import kotlin.coroutines.Continuation;
import io.reactivex.rxjava3.functions.Consumer;

public final class BooleanContinuationConsumer<T> implements Consumer {
    public final Continuation<Boolean> continuation;

    @Override
    public void accept(Object result) {
        // A non-Boolean value throws ClassCastException here, and a null value passes through
        // unchanged.
        Boolean consentResult = (Boolean) result;
        continuation.resumeWith(consentResult);
    }

    public BooleanContinuationConsumer(Continuation<? super Boolean> continuation) {
        // The unchecked cast holds because only Boolean values are ever passed on.
        this.continuation = (Continuation<Boolean>) continuation;
    }
}
