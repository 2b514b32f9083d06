/*
 * Creates a supplier with one blocking POST: the SupplierModel is sent as the body of a Call built
 * on the ApiClient read from Configuration at construction, and execute returns the supplier
 * result.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.SupplierModel;
import io.swagger.client.model.WaspResultOfSupplierModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicSupplierApi {
    private final ApiClient apiClient;

    public PublicSupplierApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        // Returns the held client itself rather than a copy, so changes made on it affect this
        // instance's later calls.
        return apiClient;
    }

    /**
     * POST /public-api/suppliers. Creates a supplier.
     */
    public WaspResultOfSupplierModel publicSupplierPost(SupplierModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/suppliers", model);
        return apiClient.execute(call, WaspResultOfSupplierModel.class);
    }
}
