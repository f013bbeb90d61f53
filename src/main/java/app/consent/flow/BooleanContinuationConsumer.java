package app.consent.flow;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import io.reactivex.rxjava3.functions.Consumer;

public final class BooleanContinuationConsumer<T> implements Consumer {
    public final Continuation<Boolean> continuation;

    @Override
    public void accept(Object result) {
        Boolean consentResult = (Boolean) result;
        Continuation<Boolean> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(consentResult);
    }

    public BooleanContinuationConsumer(Continuation<? super Boolean> continuation) {
        this.continuation = (Continuation<Boolean>) continuation;
    }
}
