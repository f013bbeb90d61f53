package app.request.options;

/**
 * What the registry knows of one registered class: a route, a service implementation or a module.
 */
public class RequestOptions {
    public static final int ROUTE = 1;
    public static final int SERVICE = 4;
    public static final int MODULE = 5;

    public final int kind;
    public Class<?> type;
    public ObjectFactory factory;
    // the priority: a higher order comes first
    public int order;
    public boolean isSingleton;
    // 2 keeps one instance, 1 a weak one, 0 a new one each time
    public int creationPolicy;
    // the route path, or the service alias
    public String key = "";

    public RequestOptions(int kind) {
        this.kind = kind;
    }
}
