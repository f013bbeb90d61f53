package app.config.response;

import app.info.model.ActivityStateResponse;
import app.network.model.ApiResponse;
import app.json.binding.reflect.ParameterCallResult;

public final class StateResponse extends ParameterCallResult<ApiResponse<ActivityStateResponse>> {
}
