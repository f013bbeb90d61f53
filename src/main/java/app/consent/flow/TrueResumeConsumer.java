/*
 * A ConsentCallback that resumes the suspended coroutine with TRUE whatever value it receives,
 * including null.
 */
package app.consent.flow;

import app.core.consumer.callback.ConsentCallback;
import kotlin.coroutines.Continuation;

public final class TrueResumeConsumer<T> implements ConsentCallback {
    public final Continuation<Boolean> continuation;

    @Override
    public void accept(Object result) {
        continuation.resumeWith(Boolean.TRUE);
    }

    public TrueResumeConsumer(Continuation<? super Boolean> continuation) {
        this.continuation = (Continuation<Boolean>) continuation;
    }
}
