package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.ClientDBRequestModel;
import io.swagger.client.model.MobileDataChangeRequest;
import io.swagger.client.model.WaspResultOfFileDownloadResultModel;
import io.swagger.client.model.WaspResultOfMobileICDataChanges;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicMobileSyncApi {
    private final ApiClient apiClient;

    public PublicMobileSyncApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /public-api/mobile-sync/generate-database. Has the server generate the device database;
     * returns its file name, length and MD5.
     */
    public WaspResultOfFileDownloadResultModel publicMobileSyncDownloadICSQLiteDatabase(ClientDBRequestModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/mobile-sync/generate-database", model);
        return apiClient.execute(call, WaspResultOfFileDownloadResultModel.class);
    }

    /**
     * POST /public-api/mobile-sync/generate-database-wifi. Has the server generate the device
     * database; returns its file name, length and MD5. The result reaches the callback on the main
     * thread.
     *
     * @return the running call, for cancelling
     */
    public Call publicMobileSyncDownloadICSQLiteDatabaseWIFIAsync(ClientDBRequestModel model, ApiCallback<WaspResultOfFileDownloadResultModel> callback) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/mobile-sync/generate-database-wifi", model);
        return apiClient.executeAsync(call, WaspResultOfFileDownloadResultModel.class, callback);
    }

    /**
     * POST /public-api/mobile-sync/data-changes. The rows changed since a row version.
     */
    public WaspResultOfMobileICDataChanges publicMobileSyncGetICDataChange(MobileDataChangeRequest model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/mobile-sync/data-changes", model);
        return apiClient.execute(call, WaspResultOfMobileICDataChanges.class);
    }
}
