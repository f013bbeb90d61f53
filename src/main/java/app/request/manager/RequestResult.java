package app.request.manager;

import androidx.fragment.app.Fragment;

/** The result of a route request: the object created for the path (the Fragment of a fragment route). */
public class RequestResult {
    public final RequestTarget target;
    public final long timeoutMillis;
    public Object result;
    public Fragment fragment;

    public RequestResult(RequestTarget target) {
        this.target = target;
        this.timeoutMillis = target.timeoutMillis;
    }
}
