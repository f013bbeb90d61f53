/*
 * Captures the full generic type so Gson can deserialize an activity state response.
 */
package app.config.response;

import app.info.model.ActivityStateResponse;
import app.network.model.ApiResponse;
import com.google.gson.reflect.TypeToken;

public final class StateResponse extends TypeToken<ApiResponse<ActivityStateResponse>> {
}
