package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.WaspResultOfUserPrivilegeModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicUsersApi {
    private final ApiClient apiClient;

    public PublicUsersApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /public-api/users/{userId}/privileges. The privileges and working sites of a user.
     */
    public WaspResultOfUserPrivilegeModel publicUsersGetUserPrivileges(String userId) throws ApiException {
        Call call = apiClient.buildCall("GET", "/public-api/users/" + apiClient.escapeString(userId) + "/privileges", null);
        return apiClient.execute(call, WaspResultOfUserPrivilegeModel.class);
    }

    /**
     * GET /public-api/users/{userId}/privileges. The privileges and working sites of a user. The
     * result reaches the callback on the main thread.
     *
     * @return the running call, for cancelling
     */
    public Call publicUsersGetUserPrivilegesAsync(String userId, ApiCallback<WaspResultOfUserPrivilegeModel> callback) throws ApiException {
        Call call = apiClient.buildCall("GET", "/public-api/users/" + apiClient.escapeString(userId) + "/privileges", null);
        return apiClient.executeAsync(call, WaspResultOfUserPrivilegeModel.class, callback);
    }
}
