/*
 * Creates a customer with one blocking POST: the model becomes the request body of a Call built by
 * the shared ApiClient, and execute returns the result as WaspResultOfCustomerModel.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.CustomerModel;
import io.swagger.client.model.WaspResultOfCustomerModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicCustomerApi {
    /**
     * Set once in the constructor from the default client; replacing that default later leaves
     * this instance on the earlier one.
     */
    private final ApiClient apiClient;

    public PublicCustomerApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /public-api/customers. Creates a customer.
     */
    public WaspResultOfCustomerModel publicCustomerPost(CustomerModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/customers", model);
        return apiClient.execute(call, WaspResultOfCustomerModel.class);
    }
}
