package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicUomApi {
    private final ApiClient apiClient;

    public PublicUomApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /public-api/uom/configuration. The units of measure and their conversions.
     */
    public WaspResultOfUomConfigurationModel publicUomGetConfigurationModel() throws ApiException {
        Call call = apiClient.buildCall("GET", "/public-api/uom/configuration", null);
        return apiClient.execute(call, WaspResultOfUomConfigurationModel.class);
    }
}
