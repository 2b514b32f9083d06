package io.swagger.client.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.Configuration;
import io.swagger.client.model.FileDownloadModel;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class BatchApi {
    private final ApiClient apiClient;

    public BatchApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * POST /batch/download-data. Downloads a generated file into the client's temp folder.
     */
    public File batchDownloadData(FileDownloadModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/batch/download-data", model);
        return apiClient.execute(call, File.class);
    }

    /**
     * POST /batch/download-data. Downloads a generated file into the client's temp folder,
     * reporting progress. The result reaches the callback on the main thread.
     *
     * @return the running call, for cancelling
     */
    public Call batchDownloadDataAsync(FileDownloadModel model, ApiCallback<File> callback) throws ApiException {
        Call call = apiClient.buildCall("POST", "/batch/download-data", model);
        return apiClient.executeAsync(call, File.class, callback);
    }

    /**
     * POST /batch/upload-data, multipart parts fileName, model, file. Uploads the offline
     * transaction file; model is the FileUploadModel JSON.
     */
    public Object batchUploadData(String fileName, String model, File file) throws ApiException {
        Map<String, Object> formParams = new LinkedHashMap<>();
        formParams.put("fileName", fileName);
        formParams.put("model", model);
        formParams.put("file", file);
        Call call = apiClient.buildMultipartCall("/batch/upload-data", formParams);
        return apiClient.execute(call, Object.class);
    }

    /**
     * POST /batch/upload-signature, multipart parts model, file. Uploads a signature image; model
     * is the Signature JSON.
     */
    public Object batchUploadSignature(String model, File file) throws ApiException {
        Map<String, Object> formParams = new LinkedHashMap<>();
        formParams.put("model", model);
        formParams.put("file", file);
        Call call = apiClient.buildMultipartCall("/batch/upload-signature", formParams);
        return apiClient.execute(call, Object.class);
    }

    /**
     * POST /batch/upload-picture, multipart parts model, file. Uploads an item picture; model is
     * the ItemPicture JSON. The reply body is not read.
     */
    public ApiResponse<File> batchUploadPictureWithHttpInfo(String model, File file) throws ApiException {
        Map<String, Object> formParams = new LinkedHashMap<>();
        formParams.put("model", model);
        formParams.put("file", file);
        Call call = apiClient.buildMultipartCall("/batch/upload-picture", formParams);
        return apiClient.executeWithHttpInfo(call, null);
    }
}
