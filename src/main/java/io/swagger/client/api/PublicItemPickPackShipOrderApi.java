/*
 * Blocking calls for pick, pack and ship orders: reading one order by id, searching orders, and
 * picking or unpicking lines. Each method builds a Call on the ApiClient captured at construction
 * and runs it with execute, passing the class the response is read as. Pick and unpick send the
 * same request model type to different paths and share one result type.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.OrderSearchRequestModel;
import io.swagger.client.model.PickPackShipRequestModel;
import io.swagger.client.model.WaspResultOfListOfOrderModelSimple;
import io.swagger.client.model.WaspResultOfPickPackShipOrderModel;
import io.swagger.client.model.WaspResultOfPickPackShipResponseModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicItemPickPackShipOrderApi {
    private final ApiClient apiClient;

    public PublicItemPickPackShipOrderApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /public-api/pick-pack-ship/orders/{orderId}. A pick order with its lines.
     */
    public WaspResultOfPickPackShipOrderModel publicItemPickPackShipOrderGetOrder(Integer orderId) throws ApiException {
        // The id is joined as text, so order 7 gives /public-api/pick-pack-ship/orders/7; by Java
        // string concatenation a null id would appear as the word null in the path.
        Call call = apiClient.buildCall("GET", "/public-api/pick-pack-ship/orders/" + orderId, null);
        return apiClient.execute(call, WaspResultOfPickPackShipOrderModel.class);
    }

    /**
     * POST /public-api/pick-pack-ship/orders/search. The pick orders matching the search.
     */
    public WaspResultOfListOfOrderModelSimple publicItemPickPackShipOrderGetSimpleOrderList(OrderSearchRequestModel model) throws ApiException {
        // The search is a POST, so the criteria travel in the request body rather than in the
        // query string.
        Call call = apiClient.buildCall("POST", "/public-api/pick-pack-ship/orders/search", model);
        return apiClient.execute(call, WaspResultOfListOfOrderModelSimple.class);
    }

    /**
     * POST /public-api/pick-pack-ship/pick. Picks order lines.
     */
    public WaspResultOfPickPackShipResponseModel publicItemPickPackShipOrderPickOrder(PickPackShipRequestModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/pick-pack-ship/pick", model);
        return apiClient.execute(call, WaspResultOfPickPackShipResponseModel.class);
    }

    /**
     * POST /public-api/pick-pack-ship/unpick. Unpicks order lines.
     */
    public WaspResultOfPickPackShipResponseModel publicItemPickPackShipOrderUnpickOrder(PickPackShipRequestModel model) throws ApiException {
        // Differs from the pick call only in its path, so the same request model can be sent to
        // either.
        Call call = apiClient.buildCall("POST", "/public-api/pick-pack-ship/unpick", model);
        return apiClient.execute(call, WaspResultOfPickPackShipResponseModel.class);
    }
}
