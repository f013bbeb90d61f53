package app.request.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.lib.routing.core.launcher.RouterState;
import app.request.options.OptionsRegistry;
import app.request.options.RequestOptions;
import app.request.util.Logger;

/**
 * A request for the route at {@link #key}, with its extras in {@code state}.
 * It creates a new instance of the class registered for the path (a Fragment gets the extras as arguments),
 * or starts it when it is an Activity; an unknown path gives nothing.
 */
public class RequestTarget extends StateHolder<RequestTarget> {
    public final String key;
    public long timeoutMillis;
    public Context context;
    public RequestCallback callback;

    public RequestTarget(String key) {
        this.key = key;
    }

    public RequestTarget with(Bundle bundle) {
        if (bundle != null) {
            state.putAll(bundle);
        }
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return load(context, null).result;
    }

    public RequestResult load(Context context, RequestCallback callback) {
        this.context = context != null ? context : RouterState.context;
        this.callback = callback;
        RequestResult result = new RequestResult(this);
        RequestManager.start(this, result);
        DelayedScheduler.scheduleDelayed(this);
        RequestOptions route = OptionsRegistry.routeOf(key);
        if (route == null) {
            Logger.INSTANCE.warn("no route for path: " + key);
        } else if (Activity.class.isAssignableFrom(route.type)) {
            Intent intent = new Intent(this.context, route.type).putExtras(state);
            if (!(this.context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            this.context.startActivity(intent);
        } else {
            result.result = OptionsRegistry.instanceOf(route);
            if (result.result instanceof Fragment) {
                result.fragment = (Fragment) result.result;
                result.fragment.setArguments(state);
            }
        }
        RequestManager.dispatchResult(this, "complete");
        return result;
    }
}
