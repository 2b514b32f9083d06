package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.WaspResultOfListOfSiteListModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicSitesApi {
    private final ApiClient apiClient;

    public PublicSitesApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /public-api/sites. The sites of the user.
     */
    public WaspResultOfListOfSiteListModel getAllSites() throws ApiException {
        Call call = apiClient.buildCall("GET", "/public-api/sites", null);
        return apiClient.execute(call, WaspResultOfListOfSiteListModel.class);
    }
}
