package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.WaspResultOfString;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicSystemInfoApi {
    private final ApiClient apiClient;

    public PublicSystemInfoApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /public-api/system-info/server-type. The server type. The result reaches the callback on
     * the main thread.
     *
     * @return the running call, for cancelling
     */
    public Call publicSystemInfoServerTypeAsync(ApiCallback<WaspResultOfString> callback) throws ApiException {
        Call call = apiClient.buildCall("GET", "/public-api/system-info/server-type", null);
        return apiClient.executeAsync(call, WaspResultOfString.class, callback);
    }
}
