package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.WaspResultOfListOfMetaDataModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicDCFApi {
    private final ApiClient apiClient;

    public PublicDCFApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /public-api/dcf/asset-types/{assetType}/custom-fields. The custom field definitions of an
     * asset type.
     */
    public WaspResultOfListOfMetaDataModel publicDCFGetCustomFieldsForAssetType(Integer assetType) throws ApiException {
        Call call = apiClient.buildCall("GET", "/public-api/dcf/asset-types/" + assetType + "/custom-fields", null);
        return apiClient.execute(call, WaspResultOfListOfMetaDataModel.class);
    }
}
