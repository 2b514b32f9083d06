package io.swagger.client;

/**
 * Holds the ApiClient that every XxxApi() shares, so a base path, timeout or Authorization header
 * set through one API object applies to all of them.
 */
public class Configuration {
    private static ApiClient defaultApiClient;

    public static synchronized ApiClient getDefaultApiClient() {
        if (defaultApiClient == null) {
            defaultApiClient = new ApiClient();
        }
        return defaultApiClient;
    }
}
