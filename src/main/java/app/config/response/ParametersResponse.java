package app.config.response;

import app.network.model.ApiResponse;
import app.json.binding.reflect.ParameterCallResult;
import java.util.Map;

public final class ParametersResponse extends ParameterCallResult<ApiResponse<Map<String, ? extends String>>> {
}
