/*
 * Blocking calls for purchase orders: read one order by id, search orders, and receive lines. Each
 * builds a Call on the ApiClient captured at construction, a GET with no body for the read and a
 * POST with the model as body for the others. It then runs the Call with execute, given the class
 * the response is read as.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.OrderSearchRequestModel;
import io.swagger.client.model.PoReceiptRequestModel;
import io.swagger.client.model.WaspResultOfListOfPurchaseOrderModel;
import io.swagger.client.model.WaspResultOfPoReceiptResponseModel;
import io.swagger.client.model.WaspResultOfPurchaseOrderModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicItemPurchaseOrderApi {
    /**
     * Final and set once in the constructor from Configuration's default client.
     */
    private final ApiClient apiClient;

    public PublicItemPurchaseOrderApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /public-api/purchase-orders/{orderId}. A purchase order with its lines.
     */
    public WaspResultOfPurchaseOrderModel publicItemPurchaseOrderGetOrder(Integer orderId) throws ApiException {
        // The id is concatenated as decimal text, so order 15 gives
        // /public-api/purchase-orders/15.
        Call call = apiClient.buildCall("GET", "/public-api/purchase-orders/" + orderId, null);
        return apiClient.execute(call, WaspResultOfPurchaseOrderModel.class);
    }

    /**
     * POST /public-api/purchase-orders/search. The purchase orders matching the search.
     */
    public WaspResultOfListOfPurchaseOrderModel publicItemPurchaseOrderGetOrders(OrderSearchRequestModel model) throws ApiException {
        // Takes the same OrderSearchRequestModel as the pick-order search, but posts it to the
        // purchase-order path and reads a different result type.
        Call call = apiClient.buildCall("POST", "/public-api/purchase-orders/search", model);
        return apiClient.execute(call, WaspResultOfListOfPurchaseOrderModel.class);
    }

    /**
     * POST /public-api/purchase-orders/receive. Receives purchase order lines.
     */
    public WaspResultOfPoReceiptResponseModel publicItemPurchaseOrderReceivePurchaseOrder(PoReceiptRequestModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/purchase-orders/receive", model);
        return apiClient.execute(call, WaspResultOfPoReceiptResponseModel.class);
    }
}
