/*
 * Creates an employee through one blocking POST whose body is the given model; the Call is built
 * and executed by the ApiClient read from Configuration at construction.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.EmployeeModel;
import io.swagger.client.model.WaspResultOfEmployeeModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicEmployeeApi {
    private final ApiClient apiClient;

    public PublicEmployeeApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    /**
     * Returns the held object itself rather than a copy, so settings changed on it apply to every
     * later call this instance makes.
     */
    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /public-api/employees. Creates an employee.
     */
    public WaspResultOfEmployeeModel publicEmployeePost(EmployeeModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/employees", model);
        return apiClient.execute(call, WaspResultOfEmployeeModel.class);
    }
}
