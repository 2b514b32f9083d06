package io.swagger.client;

import java.util.List;
import java.util.Map;

/**
 * Receives the result of an asynchronous API call. onSuccess and onFailure are delivered on the
 * main thread; the progress methods may be called from a network thread.
 *
 * @param <T> the type of the result
 */
public interface ApiCallback<T> {
    /**
     * The call failed: a non-2xx reply (statusCode and headers set), or a transport failure or
     * cancel (statusCode 0, headers null, the IOException as the exception's cause).
     */
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    /**
     * The call succeeded; result is null for an empty body.
     */
    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    /**
     * Bytes of a file download read so far; contentLength is -1 when the server does not send it.
     */
    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
