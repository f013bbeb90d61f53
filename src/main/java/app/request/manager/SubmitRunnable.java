package app.request.manager;

import app.request.util.MainThreadPoster;

public final class SubmitRunnable implements Runnable {
    public final RequestTarget target;

    public SubmitRunnable(RequestTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        MainThreadPoster.executor.submit(new FinishRunnable(target));
    }
}
