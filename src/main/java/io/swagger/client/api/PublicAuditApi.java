/*
 * Sends a batch of audit counts in one blocking POST through the ApiClient taken from
 * Configuration when the object is built, and returns the declaration results read as the given
 * result class.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.AuditCountRequestModel;
import io.swagger.client.model.WaspResultOfListOfAuditDeclarationResponseModel;

import java.util.List;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicAuditApi {
    private final ApiClient apiClient;

    public PublicAuditApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /public-api/audit/count. Records audit counts.
     */
    public WaspResultOfListOfAuditDeclarationResponseModel publicAuditPerformTransactionAuditCountRule(List<AuditCountRequestModel> models) throws ApiException {
        // The whole list goes as one request body, so every count in it travels in a single call
        // rather than one call per entry.
        Call call = apiClient.buildCall("POST", "/public-api/audit/count", models);
        return apiClient.execute(call, WaspResultOfListOfAuditDeclarationResponseModel.class);
    }
}
