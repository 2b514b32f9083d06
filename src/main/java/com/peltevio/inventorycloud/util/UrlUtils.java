/*
 * Builds the web service URL from a stored or given host, adding an http scheme when the host
 * lacks one.
 */
package com.peltevio.inventorycloud.util;

import android.text.TextUtils;

public class UrlUtils {

    public static String getServiceUrl(String mainHost) {
        if (!TextUtils.isEmpty(mainHost)) {
            if (!startsWithHttp(mainHost)) {
                mainHost = "http://" + mainHost;
            }
        }

        return mainHost;
    }

    public static String getServiceUrl() {
        String serviceUrl = AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl");
        return getServiceUrl(serviceUrl);
    }

    private static boolean startsWithHttp(String host) {
        if (TextUtils.isEmpty(host)) {
            return host.startsWith("http://") || host.startsWith("https://");
        } else {
            String lowerCaseHost = host.toLowerCase();
            return lowerCaseHost.startsWith("http://") || lowerCaseHost.startsWith("https://");
        }
    }
}
