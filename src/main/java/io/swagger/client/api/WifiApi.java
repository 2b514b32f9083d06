/*
 * Sends check-in and check-out transactions to the server as POST requests, using the request
 * model as the body, and asks the client to decode each reply into the matching result type. The
 * constructor takes the default client from Configuration, so every instance shares its settings.
 * Each method builds a call and then runs it synchronously on that client, and the client's
 * failures reach the caller as ApiException.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.CheckInWithSignatureRequestModel;
import io.swagger.client.model.CheckOutWithSignatureRequestModel;
import io.swagger.client.model.WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel;
import io.swagger.client.model.WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class WifiApi {
    private final ApiClient apiClient;

    public WifiApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /wifi/check-in. Checks items in.
     */
    public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel wifiCheckInAddTransaction(CheckInWithSignatureRequestModel model) throws ApiException {
        // The call is built first and executed second; the model object becomes the request body,
        // and its serialization is left to the client.
        Call call = apiClient.buildCall("POST", "/wifi/check-in", model);
        return apiClient.execute(call, WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel.class);
    }

    /**
     * POST /wifi/check-out. Checks items out.
     */
    public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel wifiCheckOutAddTransaction(CheckOutWithSignatureRequestModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/wifi/check-out", model);
        return apiClient.execute(call, WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel.class);
    }
}
