/*
 * Retrofit endpoints that a coroutine awaits through Deferred.
 */
package app.config.api.client;

import app.info.model.ActivityStateResponse;
import app.network.model.ApiResponse;
import java.util.Map;
import kotlinx.coroutines.Deferred;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import okhttp3.RequestBody;

public interface ActivityApi {

    /**
     * Fetches activity parameters as a string-to-string map wrapped in ApiResponse.
     */
    @GET("/client-api/app/config/activity/parameters")
    Deferred<ApiResponse<Map<String, String>>> getParameters();

    /**
     * Posts the caller-built body as-is and returns the activity state wrapped in ApiResponse.
     */
    @POST("/client-api/activity/get/state")
    Deferred<ApiResponse<ActivityStateResponse>> getActivityState(@Body RequestBody stateRequest);
}
