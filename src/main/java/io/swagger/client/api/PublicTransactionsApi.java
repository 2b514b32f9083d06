/*
 * Blocking calls for stock transactions: adjust, add, move and remove each take a list of request
 * models and send it as one POST body, while search takes one InventorySearch. Each builds a Call
 * on the ApiClient captured at construction and runs it with execute, given the class the response
 * is read as. The move call reads its reply as a list of Int32 values, not as per-entry response
 * models like adjust, add and remove.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.AddTransactionRequestModel;
import io.swagger.client.model.AdjustmentRequestModel;
import io.swagger.client.model.InventorySearch;
import io.swagger.client.model.MoveTransactionRequestModel;
import io.swagger.client.model.RemoveTransactionRequestModel;
import io.swagger.client.model.WaspResultOfListOfAddTransactionResponseModel;
import io.swagger.client.model.WaspResultOfListOfAdjustmentResponseModel;
import io.swagger.client.model.WaspResultOfListOfInt32;
import io.swagger.client.model.WaspResultOfListOfItemTransactionModel;
import io.swagger.client.model.WaspResultOfListOfRemoveTransactionResponseModel;

import java.util.List;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicTransactionsApi {
    /**
     * Assigned once in the constructor from the default client and never changed afterwards.
     */
    private final ApiClient apiClient;

    public PublicTransactionsApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /public-api/transactions/adjust. Adjusts quantities.
     */
    public WaspResultOfListOfAdjustmentResponseModel publicTransactionsAdjustQuantities(List<AdjustmentRequestModel> models) throws ApiException {
        // The full list is one request, so a batch of adjustments costs a single round trip; an
        // empty list still makes the call, since nothing here checks its size.
        Call call = apiClient.buildCall("POST", "/public-api/transactions/adjust", models);
        return apiClient.execute(call, WaspResultOfListOfAdjustmentResponseModel.class);
    }

    /**
     * POST /public-api/transactions/add. Adds stock.
     */
    public WaspResultOfListOfAddTransactionResponseModel publicTransactionsPerformTransactionAddMultiple(List<AddTransactionRequestModel> models) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/transactions/add", models);
        return apiClient.execute(call, WaspResultOfListOfAddTransactionResponseModel.class);
    }

    /**
     * POST /public-api/transactions/move. Moves stock.
     */
    public WaspResultOfListOfInt32 publicTransactionsPerformTransactionInventoryMoveRule(List<MoveTransactionRequestModel> models) throws ApiException {
        // Unlike the other batch calls, the reply type here carries plain integers rather than
        // response models.
        Call call = apiClient.buildCall("POST", "/public-api/transactions/move", models);
        return apiClient.execute(call, WaspResultOfListOfInt32.class);
    }

    /**
     * POST /public-api/transactions/remove. Removes stock.
     */
    public WaspResultOfListOfRemoveTransactionResponseModel publicTransactionsPerformTransactionRemoveMultiple(List<RemoveTransactionRequestModel> models) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/transactions/remove", models);
        return apiClient.execute(call, WaspResultOfListOfRemoveTransactionResponseModel.class);
    }

    /**
     * POST /public-api/transactions/search. The transactions matching the search.
     */
    public WaspResultOfListOfItemTransactionModel publicTransactionsSearchTransactions(InventorySearch model) throws ApiException {
        // Takes the same InventorySearch type as the item inventory search but posts to the
        // transactions path, so one filter model serves both.
        Call call = apiClient.buildCall("POST", "/public-api/transactions/search", model);
        return apiClient.execute(call, WaspResultOfListOfItemTransactionModel.class);
    }
}
