package app.request.manager;

import app.request.util.Logger;

import java.util.HashMap;
import java.util.Map;

/** Hands each request's result to its callback once: when it completes, or when its timeout runs out first. */
public class RequestManager {
    public static final Map<RequestTarget, RequestResult> pending = new HashMap<>();

    public static void start(RequestTarget target, RequestResult result) {
        synchronized (pending) {
            pending.put(target, result);
        }
    }

    public static void dispatchResult(RequestTarget target, String reason) {
        RequestResult result;
        synchronized (pending) {
            result = pending.remove(target);
        }
        if (result == null) {
            return;
        }
        Logger.INSTANCE.debug("request finished: " + target.key + " " + reason);
        if (target.callback != null) {
            target.callback.onRequestFinished(result);
        }
    }
}
