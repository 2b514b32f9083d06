package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.WaspResultOfListOfItemBillOfMaterialsModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicBomApi {
    private final ApiClient apiClient;

    public PublicBomApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /public-api/bom/items/{itemId}. The bill of materials of an item.
     */
    public WaspResultOfListOfItemBillOfMaterialsModel publicBomGetItemBillOfMaterialsByItemId(Integer itemId) throws ApiException {
        Call call = apiClient.buildCall("GET", "/public-api/bom/items/" + itemId, null);
        return apiClient.execute(call, WaspResultOfListOfItemBillOfMaterialsModel.class);
    }
}
