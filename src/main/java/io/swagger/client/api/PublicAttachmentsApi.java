/*
 * Blocking calls for attachment endpoints: each method has the ApiClient fixed at construction
 * build an okhttp Call from an HTTP method, a path and an optional body. It then hands that Call,
 * with the class the response should be read as, to execute and returns what execute gives back.
 * No state besides the client is kept, and the calls need no order among themselves.
 */
package io.swagger.client.api;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.model.AttachmentsUploadAssociatedModel;
import io.swagger.client.model.WaspResultOfAssetPicture;
import io.swagger.client.model.WaspResultOfListOfAttachmentModel;

import okhttp3.Call;

/**
 * Calls of the cloud server; every instance shares Configuration.getDefaultApiClient().
 */
public class PublicAttachmentsApi {
    /**
     * Assigned once in the constructor, so a later change of the default client in Configuration
     * does not reach an instance that is already built.
     */
    private final ApiClient apiClient;

    public PublicAttachmentsApi() {
        apiClient = Configuration.getDefaultApiClient();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * GET /public-api/attachments/{attachmentId}/content. The bytes of an attachment.
     */
    public byte[] publicAttachmentsAssetPictureNewService(Integer attachmentId) throws ApiException {
        // The Integer id is joined into the path as decimal text, so 42 gives
        // /public-api/attachments/42/content; the body is null because a GET sends none.
        Call call = apiClient.buildCall("GET", "/public-api/attachments/" + attachmentId + "/content", null);
        return apiClient.execute(call, byte[].class);
    }

    /**
     * GET /public-api/attachments/{attachmentId}/asset-picture. An attachment as a Base64 picture.
     */
    public WaspResultOfAssetPicture publicAttachmentsGetAssetPicture(Integer attachmentId) throws ApiException {
        Call call = apiClient.buildCall("GET", "/public-api/attachments/" + attachmentId + "/asset-picture", null);
        return apiClient.execute(call, WaspResultOfAssetPicture.class);
    }

    /**
     * POST /public-api/attachments/upload-for-forms. Uploads pictures for a form record.
     */
    public WaspResultOfListOfAttachmentModel publicAttachmentsUplodAttachmentsForForms(AttachmentsUploadAssociatedModel model) throws ApiException {
        Call call = apiClient.buildCall("POST", "/public-api/attachments/upload-for-forms", model);
        return apiClient.execute(call, WaspResultOfListOfAttachmentModel.class);
    }
}
