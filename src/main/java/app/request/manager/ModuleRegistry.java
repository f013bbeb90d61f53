/*
 * Creates and caches Module instances per class, using the RequestOptions held in OptionsRegistry.
 * getInstance checks the strong cache, then the weak cache, then checks both again under a class
 * lock. It then registers default options for unknown classes, builds the module with a factory or
 * by reflection, and caches it according to creationPolicy. The static initializer collects the
 * classes whose options are flagged singleton. The comparator orders modules by their option
 * order. OptionsRegistry.init is called before each read of OptionsRegistry.options.
 */
package app.request.manager;

import androidx.collection.ArraySet;

import app.request.options.ObjectFactory;
import app.request.options.OptionsRegistry;
import app.request.options.RequestOptions;
import app.request.util.ReflectUtils;

import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleRegistry {
    public static final Map<Class<? extends Module>, Module> instances = new ConcurrentHashMap<>();
    public static final Map<Class<? extends Module>, WeakReference<Module>> weakInstances = new ConcurrentHashMap<>();
    public static final Set<Class<? extends Module>> singletonClasses = new ArraySet<>();

    static {
        OptionsRegistry.init();
        for (Map.Entry<Object, RequestOptions> entry : OptionsRegistry.options.entrySet()) {
            if (entry.getValue().isSingleton) {
                // For a String key, the class recorded is the type of the options stored under
                // that same string, or null when there are none.
                if (entry.getKey() instanceof String) {
                    OptionsRegistry.init();
                    RequestOptions options = OptionsRegistry.options.get((String) entry.getKey());
                    Class key = options != null ? options.type : null;
                    singletonClasses.add(key);
                } else {
                    singletonClasses.add((Class<? extends Module>) entry.getKey());
                }
            }
        }
    }

    // Sorts modules by descending order value
    public static class ModuleOrderComparator implements Comparator<Module> {
        @Override
        public int compare(Module m1, Module m2) {
            OptionsRegistry.init();
            Map<Object, RequestOptions> options = OptionsRegistry.options;
            // A module class with no registered options makes this lookup return null. getInstance
            // registers options for every class it builds.
            int firstOrder = options.get(m1.getClass()).order;
            OptionsRegistry.init();
            // Returns m2.order minus m1.order. With orders 5 and 2, compare gives 2 - 5 = -3, so
            // the order-5 module sorts first.
            return options.get(m2.getClass()).order - firstOrder;
        }
    }

    public static Module getInstance(Class<? extends Module> clz) {
        Module module = instances.get(clz);
        if (module == null) {
            if (weakInstances.containsKey(clz)) {
                // A cleared weak reference yields null, which falls through to creation.
                module = weakInstances.get(clz).get();
            }
        }
        if (module == null) {
            synchronized (ModuleRegistry.class) {
                // Another thread may have created the module while this one waited for the lock.
                module = instances.get(clz);
                if (module == null) {
                    if (weakInstances.containsKey(clz)) {
                        module = weakInstances.get(clz).get();
                    }
                }
                if (module == null) {
                    OptionsRegistry.init();
                    Map<Object, RequestOptions> registry = OptionsRegistry.options;
                    RequestOptions options = registry.get(clz);
                    // Defaults are stored in the registry, so later calls and the comparator find
                    // options for this class.
                    if (options == null) {
                        options = new RequestOptions(5);
                        options.type = clz;
                        options.factory = null;
                        options.order = 0;
                        options.isSingleton = false;
                        options.creationPolicy = 0;
                        OptionsRegistry.init();
                        registry.put(clz, options);
                    }
                    ObjectFactory factory = options.factory;
                    if (factory != null) {
                        // A factory that returns null falls back to reflective construction.
                        module = (Module) factory.create(null);
                    }
                    if (module == null) {
                        module = (Module) ReflectUtils.newInstance(clz);
                    }

                    // policy 2 keeps a strong reference, 1 a weak one, others none
                    if (options.creationPolicy == 2) {
                        instances.put(clz, module);
                    } else if (options.creationPolicy == 1) {
                        weakInstances.put(clz, new WeakReference<>(module));
                    }
                }
            }
        }
        return module;
    }
}
