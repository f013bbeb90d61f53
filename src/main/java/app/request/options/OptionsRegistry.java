package app.request.options;

import androidx.collection.ArrayMap;

import app.request.util.ReflectUtils;
import com.simiheizsjd.android.RouteTable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The router's tables: routes by path, service implementations by the interface they serve, and modules.
 * A build plugin writes them from the {@code @Router} and {@code @Service} annotations in a full build;
 * here {@link #init()} fills them from the app's list of annotated classes, {@link RouteTable}.
 */
public final class OptionsRegistry {
    public static final Map<Object, RequestOptions> options = new ArrayMap<>();
    public static final Map<String, RequestOptions> routes = new HashMap<>();
    public static final Map<Class<?>, List<RequestOptions>> services = new HashMap<>();
    public static final Map<Class<?>, Object> instances = new HashMap<>();
    public static final Map<Class<?>, WeakReference<Object>> weakInstances = new HashMap<>();
    private static boolean loaded;

    /** Loads the tables once. */
    public static synchronized void init() {
        if (!loaded) {
            loaded = true;
            RouteTable.load();
        }
    }

    public static synchronized void addRoute(String path, Class<?> type) {
        RequestOptions route = new RequestOptions(RequestOptions.ROUTE);
        route.type = type;
        route.key = path;
        routes.put(path, route);
    }

    public static synchronized void addService(Class<?> type, int priority, int cache, Class<?>... functions) {
        RequestOptions service = new RequestOptions(RequestOptions.SERVICE);
        service.type = type;
        service.order = priority;
        service.creationPolicy = cache;
        service.isSingleton = cache == 2;
        for (Class<?> function : functions) {
            List<RequestOptions> list = services.get(function);
            if (list == null) {
                list = new ArrayList<>();
                services.put(function, list);
            }
            list.add(service);
            // a higher priority first; equal ones keep their order of registration
            Collections.sort(list, (a, b) -> b.order - a.order);
        }
    }

    public static synchronized List<RequestOptions> servicesOf(Class<?> function) {
        init();
        List<RequestOptions> list = services.get(function);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public static synchronized RequestOptions routeOf(String path) {
        init();
        return routes.get(path);
    }

    /** The instance for an entry, kept as its creation policy says. */
    public static synchronized Object instanceOf(RequestOptions entry) {
        Object instance = instances.get(entry.type);
        if (instance == null && weakInstances.containsKey(entry.type)) {
            instance = weakInstances.get(entry.type).get();
        }
        if (instance == null) {
            instance = entry.factory != null ? entry.factory.create(null) : ReflectUtils.newInstance(entry.type);
            if (entry.creationPolicy == 2) {
                instances.put(entry.type, instance);
            } else if (entry.creationPolicy == 1) {
                weakInstances.put(entry.type, new WeakReference<>(instance));
            }
        }
        return instance;
    }
}
