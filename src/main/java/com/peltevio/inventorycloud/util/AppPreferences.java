/*
 * Wraps one private SharedPreferences file in a lazily created singleton and names the keys the
 * app stores in it. init must run with a non-null Context before any setter or the int, long and
 * two-argument string getters, which use the preferences and editor directly and throw
 * NullPointerException otherwise. The one-argument string getter and the boolean getter fall back
 * to defaults when init has not run. Strings and booleans are written with apply, which returns
 * before the write reaches disk, while ints and longs use commit, which writes synchronously.
 */
package com.peltevio.inventorycloud.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    /**
     * Both are null until init receives a context; one editor is reused for every write.
     */
    private SharedPreferences sPreferences;
    private SharedPreferences.Editor sEditor;

    /**
     * Name of the preferences file; changing it would leave previously stored values behind in the
     * old file.
     */
    private static final String WASP_SHARED_PREFERENCES = "WaspSharedPreferences";
    private static AppPreferences instance;

    /**
     * Key names as stored on disk; renaming a value makes existing saved data unreachable under
     * the new key.
     */
    public static final String APP_FIRST_TIME = "AppFirstTime";
    public static final String APP_SERVICE_URL = "AppWebServiceUrl";
    public static final String LAST_SERVICE_URL = "last_web_service_url";

    public static final String WEB_SERVICE_URL = "WebServiceUrl";
    public static final String LAST_USER = "last_user";

    public static final String TAG_PASSWRD = "Password";

    public static final String USERNAME = "Username";

    public static final String USER_ID = "UserId";

    public static final String IS_CAC_LOGIN = "CAC AUTHENTICATION";

    public static final String DEVICE_ID = "DeviceId";

    public static final String DATABASE_PATH = "DatabasePath";

    public static final String TEMP_DATABASE_NAME = "TempDatabaseName";

    public static final String CONNECTION_TOKEN = "ConnectionToken";

    public static final String TEMP_DATABASE_EXISTS = "TempDatabaseExists";

    public static final String UPLOAD_PROMPT = "uploadPrompt";

    public static final String FULL_SYNC_PROMPT = "fullSyncPrompt";

    public static final String LAST_UPLOAD_TIME = "last_upload_time";

    public static final String LAST_WORKING_SITES = "last_working_sites";

    public static final String LAST_DOWNLOAD_TIME = "last_Download_time";

    public static final String DEVICE_NAME = "DeviceName";

    public static final String CLIENT_VERSION = "ClientVersion";

    public static final String DB_DOWNLOADED_TIME = "DBDownloadedTime";

    public static final String DB_DOWNLOAD_STATUS = "DBDownloadStatus";

    public static final String CHECKIN_TYPE = "CheckinType";

    public static final String CHECKOUT_TYPE = "CheckoutType";

    public static final String CHECKOUT_CUST_OR_EMP = "CheckoutCustOrEmp";

    public static final String SSL_KEY = "ssl_key";

    public static final String ERROR_LOG = "error_log";

    public static final String IP_ADDRESS = "ip_address";

    public static final String PORT_NUMBER = "port_number";

    public static final String VERIFY_HOSTNAME = "hostname_verified";

    public static final String NEW_ASSET_ID = "asset_id";

    public static final String NO_AVAILABLE_LICENSE = "no_available_license";

    public static final String AUTO_UPLOAD_FILE_NAME = "AutoUploadFileName";

    public static final String AUTO_UPLOAD = "AutoUpload";

    public static final String AUTO_FULL_SYNC_AFTER_UPLOAD = "AutoFullSyncAfterDownload";

    public static final String UPLOAD_FILE_NAME = "UploadFileName";

    public static final String THUMBNAIL_SHOW_HIDE = "Thumbnail show or hide";

    public static final String SEARCH_VIEW_TUTORIAL = "SearchViewTutorial";

    public static final String SELECTED_COMPANY = "SelectedCompany";
    public static final String SELECTED_FILTER = "SelectedFilter";

    public static final String SITE_FILTER_ALLOW = "Site filter allowed";

    public static final String SELECTED_SITE_IDS = "User selected site ids while login";

    public static final String MOBILE_WORKING_SITE = "MOBILE_WORKING_SITE";


    private AppPreferences() {

    }

    /**
     * Creates the instance on first call; writes fail until init is called on it.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    /**
     * A null context is ignored and leaves any earlier setup in place; a later call with a context
     * rebinds both fields.
     */
    public void init(Context context) {
        if (context != null) {
            sPreferences = context.getSharedPreferences(
                    WASP_SHARED_PREFERENCES, Context.MODE_PRIVATE);
            sEditor = sPreferences.edit();
        }
    }

    public void setStringSharedPreference(String key, String value) {
        sEditor.putString(key, value);
        sEditor.apply();
    }

    /**
     * Returns an empty string both when the key is absent and when init has not run, so callers
     * cannot tell the cases apart.
     */
    public String getStringSharedPreference(String key) {
        if (sPreferences != null) {
            return sPreferences.getString(key, "");
        } else {
            return "";
        }
    }

    public void setBooleanSharedPreference(String key, boolean value) {
        sEditor.putBoolean(key, value);
        sEditor.apply();
    }

    public boolean getBooleanSharedPreference(String key,
                                              boolean defaultValue) {
        if (sPreferences != null) {
            return sPreferences.getBoolean(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    // Integer value
    public void setIntSharedPreferences(String key, int value) {
        sEditor.putInt(key, value);
        // commit blocks until written, unlike apply in the string and boolean setters.
        sEditor.commit();
    }

    public int getIntSharedPreferences(String key, int defaultValue) {
        return sPreferences.getInt(key, defaultValue);
    }

    public void setLongSharedPreferences(String key, long value) {
        sEditor.putLong(key, value);
        sEditor.commit();
    }

    public long getLongSharedPreferences(String key, long defaultValue) {
        return sPreferences.getLong(key, defaultValue);
    }

    /**
     * Checks whether the singleton instance has been created.
     *
     * @return true, if the instance exists, else false
     */
    public static boolean isAvaialble() {
        // Reports only whether getInstance has been called, not whether init has set up the
        // preferences.
        if (instance == null) {
            return false;
        }
        return true;
    }

    /**
     * Unlike the one-argument version, this requires init to have run.
     */
    public String getStringSharedPreference(String key, String defaultValue) {
        return sPreferences.getString(key, defaultValue);
    }
}
