/*
 * Blocking calls for items: create, read and update an item, read its stock per location, search
 * items and stock, and list trackby values that are in stock or checked out. Every method builds a
 * Call on the ApiClient captured at construction and hands it to execute with the class the
 * response is read as. Create and update take the same ItemModel and return the same result type.
 * The two trackby calls share request and result types and differ only in path.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.InventorySearch;
import io.swagger.client.model.ItemModel;
import io.swagger.client.model.ItemSearchRequest;
import io.swagger.client.model.ItemTrackbyRequestIMPROVED;
import io.swagger.client.model.WaspResultOfItemModel;
import io.swagger.client.model.WaspResultOfListOfItemInventoryModel;
import io.swagger.client.model.WaspResultOfListOfItemMobileSearchModel;
import io.swagger.client.model.WaspResultOfListOfItemTrackbyValue;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicItemsApi {
    /**
     * Final, taken from Configuration.getDefaultApiClient() at construction, and so shared with
     * every other API object built from the same default.
     */
    private final ApiClient apiClient;

    public PublicItemsApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /public-api/items/create. Creates an item.
     */
    public WaspResultOfItemModel publicItemsCreateItem(ItemModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/items/create", model);
        return apiClient.execute(call, WaspResultOfItemModel.class);
    }

    /**
     * GET /public-api/items/{itemId}. An item.
     */
    public WaspResultOfItemModel publicItemsGetItem(Integer itemId) throws ApiException {
        // An itemId of 100 yields /public-api/items/100; nothing is escaped because an Integer
        // prints only digits and a possible minus sign.
        Call call = apiClient.buildCall("GET", "/public-api/items/" + itemId, null);
        return apiClient.execute(call, WaspResultOfItemModel.class);
    }

    /**
     * GET /public-api/items/{itemId}/inventories. The stock of an item per location.
     */
    public WaspResultOfListOfItemInventoryModel publicItemsGetItemInventories(Integer itemId) throws ApiException {
        Call call = apiClient.buildCall("GET", "/public-api/items/" + itemId + "/inventories", null);
        return apiClient.execute(call, WaspResultOfListOfItemInventoryModel.class);
    }

    /**
     * POST /public-api/items/trackby-values/available. The trackby values in stock.
     */
    public WaspResultOfListOfItemTrackbyValue publicItemsGetItemTrackbyValuesAvailableImproved(ItemTrackbyRequestIMPROVED model) throws ApiException {
        // Request and result types match the checked-out call below; only the path selects which
        // set of values the server returns.
        Call call = apiClient.buildCall("POST", "/public-api/items/trackby-values/available", model);
        return apiClient.execute(call, WaspResultOfListOfItemTrackbyValue.class);
    }

    /**
     * POST /public-api/items/trackby-values/checked-out. The trackby values checked out.
     */
    public WaspResultOfListOfItemTrackbyValue publicItemsGetItemTrackbyValuesCheckedOutImproved(ItemTrackbyRequestIMPROVED model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/items/trackby-values/checked-out", model);
        return apiClient.execute(call, WaspResultOfListOfItemTrackbyValue.class);
    }

    /**
     * POST /public-api/items/mobile-search. The items matching the search.
     */
    public WaspResultOfListOfItemMobileSearchModel publicItemsSearchForItemsFromMobile(ItemSearchRequest model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/items/mobile-search", model);
        return apiClient.execute(call, WaspResultOfListOfItemMobileSearchModel.class);
    }

    /**
     * POST /public-api/items/inventories/search. The stock matching the search.
     */
    public WaspResultOfListOfItemInventoryModel publicItemsSearchInventories(InventorySearch model) throws ApiException {
        // Reads the same result type as the per-item inventory call, so a search result and a
        // single item's stock can be handled by the same code.
        Call call = apiClient.buildCall("POST", "/public-api/items/inventories/search", model);
        return apiClient.execute(call, WaspResultOfListOfItemInventoryModel.class);
    }

    /**
     * POST /public-api/items/update-mobile. Updates an item.
     */
    public WaspResultOfItemModel publicItemsUpdateItemMobile(ItemModel model) throws ApiException {
        // Uses the same model type as create, so the path, not the model, is what separates an
        // update from a create.
        Call call = apiClient.buildCall("POST", "/public-api/items/update-mobile", model);
        return apiClient.execute(call, WaspResultOfItemModel.class);
    }
}
