package io.swagger.client;

/**
 * The status code and deserialized body of a reply, returned by the *WithHttpInfo calls.
 *
 * @param <T> the type of the body
 */
public class ApiResponse<T> {
    private final int statusCode;
    private final T data;

    public ApiResponse(int statusCode, T data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public T getData() {
        return data;
    }
}
