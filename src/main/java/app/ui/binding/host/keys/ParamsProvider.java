/*
 * Supplies a map of named parameters whose values may be of any type.
 */
package app.ui.binding.host.keys;

import java.util.Map;

public interface ParamsProvider {

    Map<String, Object> getParams();
}
