/*
 * Runs on BackgroundExecutor and passes the target, with a fixed string from uLdpTr, to
 * RequestManager.dispatchResult.
 */
package app.request.manager;

import com.a.c.uLdpTr;

public final class FinishRunnable implements Runnable {
    public final RequestTarget target;

    public FinishRunnable(RequestTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        RequestManager.dispatchResult(target, uLdpTr.o0oOoOOo(new byte[]{}, 120));
    }
}
