package app.request.options;

/**
 * Creates the object registered in a {@link RequestOptions} entry; {@code null} lets the registry create it by reflection.
 */
public interface ObjectFactory {
    Object create(Object arg);
}
