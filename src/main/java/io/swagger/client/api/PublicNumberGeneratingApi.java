/*
 * Asks the server for new serial numbers with one blocking POST, sending the item model as body
 * through the ApiClient taken at construction and reading the reply as a list of strings.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.ItemSerialNumberModel;
import io.swagger.client.model.WaspResultOfListOfString;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicNumberGeneratingApi {
    private final ApiClient apiClient;

    public PublicNumberGeneratingApi() {
        // The default client is read once here, so a later replacement in Configuration is not
        // seen by this instance.
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /public-api/number-generating/serial-numbers. New serial numbers for an item.
     */
    public WaspResultOfListOfString publicNumberGeneratingGetGeneratedSerialNumber(ItemSerialNumberModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/number-generating/serial-numbers", model);
        return apiClient.execute(call, WaspResultOfListOfString.class);
    }
}
