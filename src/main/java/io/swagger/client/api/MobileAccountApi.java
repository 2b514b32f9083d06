package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.MobileLoginModel;
import io.swagger.client.model.MobileLoginReturnMessage;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class MobileAccountApi {
    private final ApiClient apiClient;

    public MobileAccountApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /mobile-api/account/login. Logs in and returns the token.
     */
    public MobileLoginReturnMessage mobileAccountLogin(MobileLoginModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/mobile-api/account/login", model);
        return apiClient.execute(call, MobileLoginReturnMessage.class);
    }

    /**
     * POST /mobile-api/account/login. Logs in and returns the token. The result reaches the
     * callback on the main thread.
     *
     * @return the running call, for cancelling
     */
    public Call mobileAccountLoginAsync(MobileLoginModel model, ApiCallback<MobileLoginReturnMessage> callback) throws ApiException {
        Call call = apiClient.buildCall("POST", "/mobile-api/account/login", model);
        return apiClient.executeAsync(call, MobileLoginReturnMessage.class, callback);
    }

    /**
     * POST /mobile-api/account/refresh-token. Checks the token of the Authorization header.
     */
    public MobileLoginReturnMessage mobileAccountRefreshToken() throws ApiException {
        Call call = apiClient.buildCall("POST", "/mobile-api/account/refresh-token", null);
        return apiClient.execute(call, MobileLoginReturnMessage.class);
    }
}
