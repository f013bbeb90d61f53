/*
 * Runs on the scheduler's handler thread once the delay ends, and moves the target's finishing
 * work onto BackgroundExecutor.
 */
package app.request.manager;

import app.request.util.BackgroundExecutor;

public final class SubmitRunnable implements Runnable {
    public final RequestTarget target;

    public SubmitRunnable(RequestTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        BackgroundExecutor.executor.submit(new FinishRunnable(target));
    }
}
