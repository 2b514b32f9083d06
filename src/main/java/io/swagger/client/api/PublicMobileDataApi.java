package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.DeviceQueryModel;
import io.swagger.client.model.WaspResultOfDeviceQueryResultModel;
import io.swagger.client.model.WaspResultOfString;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicMobileDataApi {
    private final ApiClient apiClient;

    public PublicMobileDataApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /public-api/mobile-data/supported-app-version?platform={platform}. The app version the
     * server supports. The result reaches the callback on the main thread.
     *
     * @return the running call, for cancelling
     */
    public Call publicMobileDataGetSupportedAppVersionAsync(String platform, ApiCallback<WaspResultOfString> callback) throws ApiException {
        Call call = apiClient.buildCall("GET", "/public-api/mobile-data/supported-app-version?platform=" + apiClient.escapeString(platform), null);
        return apiClient.executeAsync(call, WaspResultOfString.class, callback);
    }

    /**
     * POST /public-api/mobile-data/device-name-unique. Whether the device name is free. The result
     * reaches the callback on the main thread.
     *
     * @return the running call, for cancelling
     */
    public Call publicMobileDataIsDeviceNameUniqueAsync(DeviceQueryModel model, ApiCallback<WaspResultOfDeviceQueryResultModel> callback) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/mobile-data/device-name-unique", model);
        return apiClient.executeAsync(call, WaspResultOfDeviceQueryResultModel.class, callback);
    }
}
