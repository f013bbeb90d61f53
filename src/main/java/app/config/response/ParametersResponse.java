/*
 * Captures the full generic type so Gson can deserialize a parameter map response.
 */
package app.config.response;

import app.network.model.ApiResponse;
import com.google.gson.reflect.TypeToken;
import java.util.Map;

public final class ParametersResponse extends TypeToken<ApiResponse<Map<String, ? extends String>>> {
}
