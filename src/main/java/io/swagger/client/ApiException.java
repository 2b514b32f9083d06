package io.swagger.client;

/**
 * Thrown by every API call: a non-2xx reply carries its HTTP code and body; a transport failure
 * (no connection, timeout, cancel) carries the IOException as its cause and code 0.
 */
public class ApiException extends Exception {
    private int code = 0;
    private String responseBody = null;

    /**
     * super(cause) makes getMessage() the cause's toString(), which callers search for SSL texts.
     */
    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable throwable, int code, String responseBody) {
        super(message, throwable);
        this.code = code;
        this.responseBody = responseBody;
    }

    /**
     * The HTTP status code, or 0 when no reply was received.
     */
    public int getCode() {
        return code;
    }

    /**
     * The raw body of the error reply, read by JsonParser for the server's messages.
     */
    public String getResponseBody() {
        return responseBody;
    }
}
