/*
 * Creates a location with one blocking POST: the LocationModel is the body of a Call built by the
 * ApiClient fixed at construction, and execute returns it read as WaspResultOfLocationModel.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.LocationModel;
import io.swagger.client.model.WaspResultOfLocationModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicLocationsApi {
    private final ApiClient apiClient;

    public PublicLocationsApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /public-api/locations. Creates a location.
     */
    public WaspResultOfLocationModel publicLocationsPost(LocationModel model) throws ApiException {
        // Same POST-to-collection form as the customer, employee and supplier creates; only the
        // path and the model type differ.
        Call call = apiClient.buildCall("POST", "/public-api/locations", model);
        return apiClient.execute(call, WaspResultOfLocationModel.class);
    }
}
