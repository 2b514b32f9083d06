/*
 * Requests an automatic assembly build with one blocking POST: the request model is the body of a
 * Call made by the ApiClient taken at construction, and execute returns the process-order result.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.AssembleRequestModel;
import io.swagger.client.model.WaspResultOfProcessOrderResponseModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicItemProcessOrderApi {
    private final ApiClient apiClient;

    public PublicItemProcessOrderApi() {
        // Reads the default client once, so an instance made before that default is replaced keeps
        // the earlier client.
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /public-api/process-order/auto-build. Builds an assembly from its parts.
     */
    public WaspResultOfProcessOrderResponseModel publicItemProcessOrderAutoBuildAssembly(AssembleRequestModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/process-order/auto-build", model);
        return apiClient.execute(call, WaspResultOfProcessOrderResponseModel.class);
    }
}
