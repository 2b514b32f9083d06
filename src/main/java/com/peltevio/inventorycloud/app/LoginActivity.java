/*
 * Drives sign-in to a server, or to a local user table, and the first download of the device
 * database, then opens the home screen. Each server step starts an async call with this activity
 * as the callback and sets requestIdentifier first, so onSuccess and onFailure know which reply
 * they hold. The chain runs: test connection (1000), login (1001), device name check (1002),
 * supported version (1003), privileges (1004), site fetch and optional site selection, database
 * generation (1005) and file download (1006). After the file is stored, the model is initialised
 * and onModelInitCompleted starts the home activity. Only one request runs at a time, since they
 * all share requestIdentifier and one progress dialog.
 */
package com.peltevio.inventorycloud.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.callback.DatabaseCancelListener;
import com.peltevio.inventorycloud.camerascanner.CameraScannerActivity;
import com.peltevio.inventorycloud.eventbus.AppQuitEvent;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.SSLValidationEvent;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.eventbus.ScanResultEvent;
import com.peltevio.inventorycloud.eventbus.SiteFilterCompletedEvent;
import com.peltevio.inventorycloud.eventbus.TaskCompletionEvent;
import com.peltevio.inventorycloud.fragment.LoginFragment;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.DatabaseDownloader;
import com.peltevio.inventorycloud.model.Lookup;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.ModelInitializer;
import com.peltevio.inventorycloud.model.cac.CACScanParser;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.DeltaServiceUtils;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.RFC2898;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.KeyboardDetectorLayout;
import com.peltevio.inventorycloud.view.PinView;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.api.BatchApi;
import io.swagger.client.api.MobileAccountApi;
import io.swagger.client.api.PublicMobileDataApi;
import io.swagger.client.api.PublicMobileSyncApi;
import io.swagger.client.api.PublicSitesApi;
import io.swagger.client.api.PublicSystemInfoApi;
import io.swagger.client.api.PublicUomApi;
import io.swagger.client.api.PublicUsersApi;
import io.swagger.client.model.ClientDBRequestModel;
import io.swagger.client.model.DeviceQueryModel;
import io.swagger.client.model.DeviceQueryResultModel;
import io.swagger.client.model.FileDownloadModel;
import io.swagger.client.model.FileDownloadResultModel;
import io.swagger.client.model.LoginValidateStatus;
import io.swagger.client.model.MobileLoginModel;
import io.swagger.client.model.MobileLoginReturnMessage;
import io.swagger.client.model.UomConfigurationModel;
import io.swagger.client.model.UserPrivilegeModel;
import io.swagger.client.model.WaspResultOfDeviceQueryResultModel;
import io.swagger.client.model.WaspResultOfFileDownloadResultModel;
import io.swagger.client.model.WaspResultOfListOfSiteListModel;
import io.swagger.client.model.WaspResultOfString;
import io.swagger.client.model.WaspResultOfUomConfigurationModel;
import io.swagger.client.model.WaspResultOfUserPrivilegeModel;
import io.swagger.client.model.WtResult;

import java.io.File;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Acts as the scan-button listener, the callback for every async API call, the cancel listener of
 * the download dialog and the listener for model initialisation.
 */
public class LoginActivity extends BaseFragmentActivity implements KeyboardDetectorLayout.OnScanClickListener,
        ApiCallback, DatabaseCancelListener, ModelInitializer.ModelInitListener {
    
    /**
     * Smallest user name length isValid accepts.
     */
    private static final int MINIMUM_LENGTH = 1;
    
    /**
     * Task id that the event bus handler compares against incoming TaskCompletionEvent ids.
     */
    private static final String TASK_MODEL_INIT = "model_init_database_list_act";
    /**
     * Application name sent with the login and download requests, and one of the two server types
     * the test-connection reply may name.
     */
    public static final String INVENTORY_CONTROL = "InventoryControl";
    /**
     * Resource key for the title of every error dialog.
     */
    private static final String PPC_ERROR_TITLE = "MOBILEINVENTORY_PPC_ERROR_TITLE";
    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Values taken from the login form by isValid, isValidUser or isCACAuthValid and read by the
     * later request steps.
     */
    private String serverUrl;
    private String userName;
    private String password;
    private String deviceName;
    private String tenantName;
    private static final String TAG_USERNAME = "username";
    private static final String TAG_PASSWRD = "tag_password";
    private static final String TAG_DEVICE_NAME = "devicename";
    private static final String URL = "url";
    /**
     * Either newly created in onCreate or found again in the content frame after recreation.
     */
    private LoginFragment loginFragment;
    /**
     * Single progress dialog, created on first use and reused with a new message for each step.
     */
    private ProgressDialog progressDialog;
    /**
     * Shows download progress and stores the file. It is set when generation succeeds and read by
     * the download callbacks.
     */
    private DatabaseDownloader databaseDownloader;
    // set when a database was downloaded: its default pictures are fetched once the model, which opens it, is ready
    private boolean downloadAttachments;
    private Call downloadDatabaseCall;
    /**
     * Code of the request in flight: 1000 test connection, 1001 login, 1002 device name, 1003 app
     * version, 1004 privileges, 1005 generate database, 1006 download database.
     */
    private int requestIdentifier;
    /**
     * Client of the download request, kept so its interceptors can be cleared when the download
     * ends or fails.
     */
    private ApiClient apiClient;
    /**
     * The other server type the test-connection reply may name.
     */
    public static final String INVENTORY_CLOUD = "InventoryCloud";
    /**
     * Byte size reported by the generate step, used as the denominator of the download percentage.
     */
    private long databaseFileLength;
    private AsyncTask<Void, Void, WaspResultOfUomConfigurationModel> fetchUOMItemsTask;
    private AsyncTask<Void, Void, WaspResultOfListOfSiteListModel> siteFetchingTask;
    /**
     * Subscriber object registered on the shared bus for quit, task completion and site filter
     * events.
     */
    private EventBus eventBus = new EventBus();
    /**
     * Prefixes looked for inside an exception message to tell a certificate failure from other
     * errors.
     */
    private static final String SSL_CERTIFICATE_INVALID_ERROR = "javax.net.ssl.SSLHandshakeException: java.security.cert.CertPathValidatorException";
    private static final String SSL_PEER_UNVERIFIED = "javax.net.ssl.SSLPeerUnverifiedException";
    private static final String INTERNAL_ERROR = "Internal Error";
    private ImageView barcodeImageView, infoBtn;

    /**
     * Registers the bus subscriber and initialises preferences and PIN storage before any step
     * reads them, then starts the CAC scan parser.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();
        BusProvider.getBusInstance().register(eventBus);
        AppPreferences.getInstance().init(getApplicationContext());
        PinStorage.getInstance().init(getApplicationContext());
        CACScanParser cacScanParser = new CACScanParser(this);
        cacScanParser.start();
        // A new fragment is added only on first creation. After recreation the fragment manager
        // already holds one, so it is looked up in the content frame instead.
        if (savedInstanceState == null) {
            loginFragment = new LoginFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            loginFragment.setArguments(getIntent().getExtras());
            fragmentTransaction.replace(R.id.content_frame, loginFragment);
            fragmentTransaction.commit();
        } else {
            loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        }
        barcodeImageView = findViewById(R.id.barcode_imageView);
        KeyboardDetectorLayout layout = findViewById(R.id.keyboard_detector_layout);
        layout.setScanClickListener(this);

        infoBtn = findViewById(R.id.im_info);
        infoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent aboutActivity = new Intent(LoginActivity.this, AboutActivity.class);
                startActivity(aboutActivity);
            }
        });
        storeDeviceId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /*validating login fields*/
    public boolean isValid(String username, int usernameIndex, String deviceName, int serverUrlVisibility, String
            serverUrl, int tenantNameVisibility, String tenantName, String password) {
        boolean validLogin = false;
        this.userName = username;
        this.password = password;
        this.deviceName = deviceName;
        this.tenantName = tenantName;
        this.serverUrl = serverUrl;
        boolean hasError = false;
        String message = "";
        //validating server url
        if (serverUrlVisibility == View.VISIBLE && TextUtils.isEmpty(this.serverUrl)) {
            message = getString("ENTER_SERVER_URL");
            hasError = true;
        } else if (tenantNameVisibility == View.VISIBLE && TextUtils.isEmpty(this.tenantName)) {
            message = getString("ENTER_TENANT_NAME");
            hasError = true;
        } else if (usernameIndex == View.VISIBLE && TextUtils.isEmpty(this.deviceName)) {
            message = getString("ENTER_DEVICE_NAME");
            hasError = true;
        } else if (TextUtils.isEmpty(this.userName) || this.userName.length() < MINIMUM_LENGTH) {
            message = getString("ENTER_USER_NAME");
            hasError = true;
        }
        if (!hasError) {
            validLogin = true;
        } else {
            showErrorDialog(message);
        }
        return validLogin;
    }

    /*validating login for local user*/
    public boolean isValidUser(String username, String rawPassword) {
        String hashePassword;
        this.userName = username;
        this.password = rawPassword;
        boolean isValidLogin = false;
        SelectQuery query = new SelectQuery();
        query.setTableName("users");
        String[] whereArgs = {username};
        String selection = "upper(user_logon)=upper(?)";
        query.setSelection(selection);
        query.setSelectionArgs(whereArgs);
        DBHelper helper = new DBHelper();
        List<HashMap<String, Object>> resultList = helper.selectRecords(query);
        if (resultList != null && !resultList.isEmpty()) {
            HashMap<String, Object> resultMap = resultList.get(0);
            hashePassword = (String) resultMap.get("password");
            RFC2898 rfc2898 = new RFC2898();
            isValidLogin = rfc2898.verifyHashedData(hashePassword, rawPassword);
        }
        return isValidLogin;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showAppQuitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Removes the subscriber registered in onCreate.
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    @Override
    public void onFailure(ApiException e, int i, Map map) {
        dismissProgress();
        // A download cancelled through onDatabaseCancel also reports failure here; it ends quietly
        // after the progress dialog has been closed.
        if (requestIdentifier == 1006 && downloadDatabaseCall != null
                && downloadDatabaseCall.isCanceled()) {
            return;
        }
        Logger.e(TAG, "Exception occurred in the connection: " + e.toString());
        String errorMessageBoxMessage;
        if (e.getCause() instanceof UnknownHostException || e.getCode() == 404) {
            Logger.e(TAG, "Connection Failed");
            errorMessageBoxMessage = getString("IPSYNC_ERROR_CONNECT_SERVICE_CHECK_URL");
        } else if (e.getCause() instanceof ConnectException || e.getCause() instanceof SocketTimeoutException || e
                .getCause() instanceof SocketException || e.getCause() instanceof ConnectTimeoutException || e
                .getCause() instanceof NoRouteToHostException) {
            Logger.e(TAG, "Connection Failed");
            errorMessageBoxMessage = getString("IPSYNC_ERROR_CONNECT_SERVICE");
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            String errorBody = e.getMessage();
            Logger.e(TAG, "Error response: " + errorBody);
            String message = e.getMessage();
            if (message != null && (message.contains(SSL_CERTIFICATE_INVALID_ERROR) || message.contains
                    (SSL_PEER_UNVERIFIED))) {
                Utils.showYesNoAlertDialog(this, getSupportFragmentManager(), "dlg_error_ssl_handshake", getString
                        (PPC_ERROR_TITLE), getString(R.string.error_message_insecure_connection), 3);
                return;
            } else {
                errorMessageBoxMessage = message;
            }
        } else {
            errorMessageBoxMessage = INTERNAL_ERROR;
            switch (requestIdentifier) {
                case 1000:
                    Logger.e(TAG, "TestConnection Failed");
                    errorMessageBoxMessage = getString("IPSYNC_ERROR_CONNECT_SERVICE_CHECK_URL");
                    break;
                case 1001:
                    Logger.e(TAG, "Login Failed");
                    errorMessageBoxMessage = getString("ERROR_LOGIN_TO_DATABASE");
                    break;
                case 1002:
                    Logger.e(TAG, "Device name unique service Failed");
                    errorMessageBoxMessage = getString("IPSYNC_ERROR_VALIDATING_DEVICE_NAME");
                    break;
                case 1005:
                    Logger.e(TAG, getString("MOBILEINVENTORY_PPC_ERROR_DOWNLOAD_DB"));
                    errorMessageBoxMessage = getString("MOBILEINVENTORY_PPC_ERROR_DOWNLOAD_DB");
                    break;
                case 1006:
                    Logger.e(TAG, getString("MOBILEINVENTORY_PPC_ERROR_DOWNLOAD_DB"));
                    errorMessageBoxMessage = getString("MOBILEINVENTORY_PPC_ERROR_DOWNLOAD_DB");
                    // Clears the download client's interceptors on failure, as the success path
                    // does.
                    if (null != apiClient)
                        apiClient.getBuilder().interceptors().clear();
                    break;
            }
        }
        // Closes the download dialog, if one was created, before the error dialog opens.
        if (null != databaseDownloader)
            databaseDownloader.dismissProgressDialog();

        showErrorDialog(errorMessageBoxMessage);
    }

    @Override
    public void onSuccess(Object result, int i, Map map) {
        if (null == result) {
            Logger.e(TAG, "On Success()- " + requestIdentifier);
            showErrorDialog(INTERNAL_ERROR);
            return;
        }
        switch (requestIdentifier) {
            case 1000:
                Logger.d(TAG, "TestConnection Success");
                handleTestConnectionResponse(result);
                break;
            case 1001:
                Logger.d(TAG, "Login Success");
                handleLoginResponse((MobileLoginReturnMessage) result);
                break;
            case 1002:
                Logger.d(TAG, "Device name unique Success");
                handleDeviceNameUniqueResponse((WaspResultOfDeviceQueryResultModel) result);
                break;
            case 1003:
                Logger.d(TAG, "Get latest mobile Success");
                handleGetLatestMobileVersionResponse((WaspResultOfString) result);
                break;
            case 1004:
                Logger.d(TAG, "Get user privileges Success");
                handleUserPrivilegesResponse((WaspResultOfUserPrivilegeModel) result);
                break;
            case 1005:
                // The generate step ends here, so the shared dialog closes before the downloader
                // shows its own.
                dismissProgress();
                Logger.d(TAG, "Generate database Success");
                handleGenerateDatabaseResponse((WaspResultOfFileDownloadResultModel) result);
                break;
            case 1006:
                Logger.d(TAG, "Download database Success");
                handleDownloadDatabaseResponse(result);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadProgress(long l, long l1, boolean b) {
    }

    /**
     * Opens the model in the background; onModelInitCompleted is called when it finishes.
     */
    public void initializeModel() {
        ModelInitializer modelInitializer = new ModelInitializer(this);
        modelInitializer.setModelInitListener(this);
        modelInitializer.start();
    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        if (requestIdentifier == 1006) {
            int progress = (int) (bytesRead * 100.0F / databaseFileLength);
            databaseDownloader.setProgress(progress);
        }
    }

    @Override
    public void onDatabaseCancel() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadDatabaseCall.cancel();
            }
        }).start();
    }

    /**
     * Finishing removes the login screen, so back from home does not return here.
     */
    public void startHomeActivity() {
        Log.d(TAG, "start home activity");
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(URL, serverUrl);
        outState.putString(TAG_USERNAME, userName);
        outState.putString(TAG_PASSWRD, password);
        outState.putString(TAG_DEVICE_NAME, deviceName);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        serverUrl = savedInstanceState.getString(URL);
        userName = savedInstanceState.getString(TAG_USERNAME);
        password = savedInstanceState.getString(TAG_PASSWRD);
        deviceName = savedInstanceState.getString(TAG_DEVICE_NAME);
    }

    @Override
    public void onScanClick() {
        Utils.closeSoftKeyboard(this, barcodeImageView.getWindowToken());
        ScanEvent event = new ScanEvent();
        View view = getCurrentFocus();
        if (view != null) {
            ViewGroup focusedView = (ViewGroup) view.getParent();
            if (focusedView != null && focusedView instanceof PinView) {
                int parentId = ((ViewGroup) view.getParent()).getId();
                Logger.d(TAG, "parentId: " + parentId);
                event.fieldId = parentId;
            } else {
                event.fieldId = view.getId();
            }
            event.nextFieldId = view.getNextFocusDownId();
            event.scanInitiator = loginFragment.getFragmentId();
            Model.getInstance().setScanEvent(event);
            Intent scannerActivity = new Intent(LoginActivity.this, CameraScannerActivity.class);
            startActivityForResult(scannerActivity, 101);
        }
    }

    /**
     * Runs on the UI thread so it can be called from any thread. It creates the dialog once and
     * otherwise only changes its message.
     */
    private void showProgress(final String progressMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    progressDialog = Utils.getNonCancellableProgressDialog(LoginActivity.this, progressMsg);
                } else {
                    progressDialog.setMessage(progressMsg);
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * First step of server sign-in. A showing progress dialog means a request is running, so the
     * call returns. A URL that OkHttp cannot parse, such as one without a scheme, shows the
     * check-URL error. Otherwise the URL is kept in serverUrl, the code is set to 1000 and the
     * server type is requested with a 120000 ms (two-minute) connect timeout.
     */
    public void startTestConnectionService(String url) {
        PublicSystemInfoApi systemInfoApi = new PublicSystemInfoApi();
        systemInfoApi.getApiClient().setFileApiCallback(this);
        systemInfoApi.getApiClient().setBasePath("https://localhost");
        systemInfoApi.getApiClient().setClient(Utils.getHostnameVerifier(url));
        if (progressDialog != null && progressDialog.isShowing()) {
            // a network request is already running
            Logger.e(TAG, "Network service is running");
            return;
        }
        Utils.closeSoftKeyboard(this, getWindow().getDecorView().getWindowToken());
        if (HttpUrl.parse(url) == null) {
            String errorMessageBoxMessage = getString("IPSYNC_ERROR_CONNECT_SERVICE_CHECK_URL");
            showErrorDialog(errorMessageBoxMessage);
            return;
        }
        serverUrl = url;

        Logger.debug(TAG, "startTestConnectionService");
        requestIdentifier = 1000;
        systemInfoApi.getApiClient().setBasePath(url);
        systemInfoApi.getApiClient().setConnectTimeout(120000);
        showProgress(getString("LOADING_MESSAGE_TEST_CONNECTION_SERVICE"));
        try {
            systemInfoApi.publicSystemInfoServerTypeAsync(this);
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    public void startLoginToDatabase() {
        // Clears the CAC flag so this session counts as a password login.
        AppPreferences.getInstance().setBooleanSharedPreference("CAC AUTHENTICATION", false);
        Utils.closeSoftKeyboard(this, getWindow().getDecorView().getWindowToken());
        Logger.d(TAG, "startLoginToDatabase");
        MobileLoginModel model = new MobileLoginModel();
        model.setUserName(userName);
        model.setPassword(password);
        model.setApplicationName(LoginActivity.INVENTORY_CONTROL);
        Logger.d(TAG, "Login request for user: " + userName);
        requestIdentifier = 1001;
        // The base URL comes from WebServiceUrl, which the test-connection reply stores just
        // before calling this method.
        String loginBaseUrl = AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl");
        MobileAccountApi mobileAccountApi = new MobileAccountApi();
        mobileAccountApi.getApiClient().setBasePath(loginBaseUrl);
        showProgress(getString("LOADING_MESSAGE_LOGGING_IN"));
        try {
            mobileAccountApi.mobileAccountLoginAsync(model, this);
        } catch (ApiException e) {
            Logger.e(TAG, e.getMessage());
            String errorMessage = e.getMessage() == null ? INTERNAL_ERROR : e.getMessage();
            showErrorDialog(errorMessage);
        }
    }

    /**
     * Accepts only a WaspResultOfString whose data names one of the two known server types. It
     * then saves the URL as the current and last web service URL and logs in. Any other non-null
     * type name closes the progress and offers a redirect dialog that names the URL. Null data or
     * another reply type shows the check-URL error.
     */
    private void handleTestConnectionResponse(Object result) {
        if (result instanceof WaspResultOfString) {
            WaspResultOfString response = (WaspResultOfString) result;
            if (response.getData() != null) {
                Logger.d(TAG, "TestConnection response\n" + result.toString());
                String appSrvUrl = response.getData();
                if (appSrvUrl.equals(LoginActivity.INVENTORY_CONTROL) || appSrvUrl.equals(LoginActivity
                        .INVENTORY_CLOUD)) {
                    AppPreferences.getInstance().setStringSharedPreference("WebServiceUrl",
                            serverUrl);
                    AppPreferences.getInstance().setStringSharedPreference("last_web_service_url",
                            serverUrl);
                    startLoginToDatabase();
                    return;
                }
                dismissProgress();
                String message = String.format(getString("ERROR_LOGIN_SYSTEM_INFO"), serverUrl);
                Utils.showOkCancelAlertDialog(this, getSupportFragmentManager(), "dialog_app_redirect", message, 3);
                return;
            }
        }
        String errorMessageBoxMessage = getString("IPSYNC_ERROR_CONNECT_SERVICE_CHECK_URL");
        showErrorDialog(errorMessageBoxMessage);
    }


    /**
     * Only a ValidUser status continues. Credentials, user id and token are stored in preferences,
     * and then the device name is checked. Any other status, or a null reply, shows the
     * invalid-login message.
     */
    private void handleLoginResponse(MobileLoginReturnMessage result) {
        if (result != null) {
            if (result.getValidateLoginStatus() == LoginValidateStatus.ValidUser) {
                Logger.d(TAG, "Login status\n" + result.getValidateLoginStatus());
                Utils.updateAuthorizationToken(result);
                AppPreferences.getInstance().setStringSharedPreference("Username", userName);
                AppPreferences.getInstance().setStringSharedPreference("Password", password);
                AppPreferences.getInstance().setStringSharedPreference("UserId", result
                        .getUserId());
                AppPreferences.getInstance().setStringSharedPreference("ConnectionToken", result
                        .getToken());
                startDeviceNameUniqueService();
                return;
            }
        }
        Logger.e(TAG, getString("MOBILEINVENTORY_PPC_INVALID_LOGIN"));
        showErrorDialog(getString("MOBILEINVENTORY_PPC_INVALID_LOGIN"));
    }

    /**
     * Query status 0 means the name is accepted. It is saved, and the supported app version is
     * requested as step 1003. On any other status with both an error and a suggested name, the
     * progress closes and the fragment offers the suggestion. Otherwise the server's error text is
     * shown, or a generic device-name error when that text is empty.
     */
    private void handleDeviceNameUniqueResponse(WaspResultOfDeviceQueryResultModel response) {
        DeviceQueryResultModel result = response.getData();
        if (result != null) {
            Logger.d(TAG, "DeviceNameUnique response\n" + result.toString());
            if (result.getQueryStatus() == 0) {
                AppPreferences.getInstance().setStringSharedPreference("DeviceName", deviceName);
                PublicMobileDataApi mobileDataApi = new PublicMobileDataApi();
                requestIdentifier = 1003;
                showProgress(getString("LOADING_MESSAGE_GET_LATEST_MOBILE_VERSION"));
                try {
                    mobileDataApi.publicMobileDataGetSupportedAppVersionAsync("Android", this);
                } catch (ApiException e) {
                    Logger.e(TAG, e.getMessage());
                    String errorMessage = e.getMessage() == null ? INTERNAL_ERROR : e.getMessage();
                    showErrorDialog(errorMessage);
                }
            } else {
                String errorMessage = result.getErrorMessage();
                if (errorMessage != null && result.getSuggestedDeviceName() != null) {
                    dismissProgress();
                    AppPreferences.getInstance().setStringSharedPreference("DeviceName",
                            deviceName);
                    loginFragment.showDeviceSuggestion(result.getSuggestedDeviceName(), deviceName);
                } else {
                    String message = !TextUtils.isEmpty(errorMessage) ? errorMessage : getString
                            ("IPSYNC_ERROR_VALIDATING_DEVICE_NAME");
                    Logger.e(TAG, message);
                    String dialogMessage = TextUtils.isEmpty(errorMessage) ? getString
                            ("IPSYNC_ERROR_VALIDATING_DEVICE_NAME") : errorMessage;
                    showErrorDialog(dialogMessage);
                }
            }
        } else {
            Logger.e(TAG, getString("IPSYNC_ERROR_VALIDATING_DEVICE_NAME"));
            showErrorDialog(getString("IPSYNC_ERROR_VALIDATING_DEVICE_NAME"));
        }
    }

    /**
     * Asks for the privileges of the user id stored by the login step, as request 1004.
     */
    private void startServiceToGetPrivileges() {
        Logger.d(TAG, "Get Privileges");
        PublicUsersApi userApi = new PublicUsersApi();
        requestIdentifier = 1004;
        showProgress(getString("LOADING_MESSAGE_GET_USER_PRIVILEGES"));
        Logger.d(TAG, "Get Privileges UserID: " + Utils.getUserId());
        try {
            userApi.publicUsersGetUserPrivilegesAsync(Utils.getUserId(), this);
        } catch (ApiException e) {
            Logger.e(TAG, e.getMessage());
            String errorMessage = e.getMessage() == null ? INTERNAL_ERROR : e.getMessage();
            showErrorDialog(errorMessage);
        }
    }

    /**
     * Chooses the working sites before storing privileges. When the same user signs in again and
     * sites were saved, the saved sites are filtered through the local database. If none of them
     * remain, the server's working sites are used, as for any other user. It then moves on to
     * fetching sites.
     */
    private void handleUserPrivilegesResponse(WaspResultOfUserPrivilegeModel response) {
        UserPrivilegeModel result = response.getData();
        if (result != null) {
            Logger.d(TAG, "UserPrivileges Response: " + result.toString());

            String lastUserId = AppPreferences.getInstance().getStringSharedPreference("last_user");
            String lastSite = AppPreferences.getInstance().getStringSharedPreference("last_working_sites");

            if (Utils.getUserId().equals(lastUserId) && !TextUtils.isEmpty(lastSite)) {
                List<Integer> validSites = DBHandler.getInstance().getAvailableWorkingSiteIDs(lastSite);
                if (!validSites.isEmpty())
                    Model.getInstance().setWorkingSites(validSites);
                else
                    Model.getInstance().setWorkingSites(result.getWorkingSites());
            } else
                Model.getInstance().setWorkingSites(result.getWorkingSites());


            Model.getInstance().setUserPrivileges(Utils.getPrivilegesForCurrentUser(result.getPrivileges()));
            Model.getInstance().setUserPrivilegeModel(result);
            dismissProgress();
            startSitesToFetch();
        } else {
            showErrorDialog(INTERNAL_ERROR);
        }
    }

    /**
     * Stores the supported version, which is later sent as ClientVersion when the database is
     * generated, then asks for privileges.
     */
    private void handleGetLatestMobileVersionResponse(WaspResultOfString response) {
        String result = response.getData();
        if (result != null) {
            Logger.d(TAG, "GetLatestMobileVersion: " + result);
            AppPreferences.getInstance().setStringSharedPreference("ClientVersion", result);
            startServiceToGetPrivileges();
        } else {
            showErrorDialog(INTERNAL_ERROR);
        }
    }

    /**
     * Builds the download request from the generated file's name and keeps its byte length for
     * progress. The temporary folder is set to the app's private databases directory, so the
     * downloaded file lands there. The code is set to 1006 before the call, so progress and
     * replies are read as download events.
     */
    private void handleGenerateDatabaseResponse(WaspResultOfFileDownloadResultModel responseObject) {
        FileDownloadResultModel result = responseObject.getData();
        if (result != null) {
            Logger.d(TAG, "GenerateDatabase response\n" + result.toString());
            FileDownloadModel model = new FileDownloadModel();
            model.setApplicationName(LoginActivity.INVENTORY_CONTROL);
            model.setDataType("sqlite");
            model.setFilterName("No Filter(All Data)@");
            model.setFileName(result.getFileName());
            databaseFileLength = result.getFileLength();

            BatchApi batchApi = new BatchApi();
            apiClient = batchApi.getApiClient();

            File storageDir = getDir("databases", MODE_PRIVATE);
            batchApi.getApiClient().setTempFolderPath(storageDir.getPath());
            databaseDownloader = new DatabaseDownloader(this, result, "InventoryCloud.db", this);
            databaseDownloader.showProgressDialog();
            requestIdentifier = 1006;
            try {
                downloadDatabaseCall = batchApi.batchDownloadDataAsync(model, this);
            } catch (ApiException e) {
                Logger.e(TAG, e.getMessage());
                String errorMessage = e.getMessage() == null ? INTERNAL_ERROR : e.getMessage();
                showErrorDialog(errorMessage);
            }
        } else {
            showErrorDialog(getString("MOBILEINVENTORY_PPC_ERROR_DOWNLOAD_DB"));
        }
    }

    /**
     * The reply must be a File; any other object is ignored. storeDatabase returns false when the
     * file is rejected, which shows the MD5 mismatch message.
     */
    private void handleDownloadDatabaseResponse(Object result) {
        Logger.d(TAG, "DownloadDatabase response");
        AppPreferences appPreferences = AppPreferences.getInstance();
        if (result != null && result instanceof File) {
            File file = (File) result;
            boolean shouldInitializeModel = databaseDownloader.storeDatabase(file);
            databaseDownloader.dismissProgressDialog();
            if (null != apiClient)
                apiClient.getBuilder().interceptors().clear();
            if (shouldInitializeModel) {
                appPreferences.setIntSharedPreferences("DBDownloadStatus", 2);
                String lastAppUrl = AppPreferences.getInstance().getStringSharedPreference("AppWebServiceUrl");
                // A database from a different server than the last one clears the saved site
                // choices, since their ids may not apply.
                if (!TextUtils.isEmpty(lastAppUrl) && !lastAppUrl.equals(serverUrl)) {
                    AppPreferences.getInstance().setStringSharedPreference("last_working_sites", "");
                    AppPreferences.getInstance().setStringSharedPreference("MOBILE_WORKING_SITE", "");
                }
                AppPreferences.getInstance().setStringSharedPreference("AppWebServiceUrl",
                        AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl"));
                // Saves the chosen site ids joined with commas, for example [3, 7] becomes "3,7".
                // With no choice, an empty string is saved.
                if (!Model.getInstance().getSelectedSitesList().isEmpty())
                    AppPreferences.getInstance().setStringSharedPreference("User selected site ids while login", TextUtils.join(",",
                            Model.getInstance().getSelectedSitesList()));
                else
                    AppPreferences.getInstance().setStringSharedPreference("User selected site ids while login", "");
                Model.getInstance().resetLastDownloadTime();
                AppPreferences.getInstance().setLongSharedPreferences("last_Download_time", Model
                        .getInstance().getLastDownloadTime());
                // Marks that attachments are to be fetched once the model opened by
                // initializeModel is ready.
                downloadAttachments = true;
                initializeModel();
            } else {
                Logger.e(TAG, getString("MESSAGE_MD5_SIGNATURE_MISMATCH"));
                showErrorDialog(getString("MESSAGE_MD5_SIGNATURE_MISMATCH"));
            }
        }
    }

    /**
     * Sends the device name with maker, type and stored device id. It is marked as a first login
     * when no device name has been saved before; handleLoginResponse calls it, and so does the UOM
     * task.
     */
    public void startDeviceNameUniqueService() {
        Logger.debug(TAG, "startDeviceNameUniqueService");
        AppPreferences appPreferences = AppPreferences.getInstance();
        boolean firstLogin = TextUtils.isEmpty(appPreferences.getStringSharedPreference("DeviceName"));
        DeviceQueryModel deviceQueryModel = new DeviceQueryModel();
        deviceQueryModel.setDeviceName(deviceName);
        String manufacturer = Build.MANUFACTURER;
        deviceQueryModel.setDeviceCategory(manufacturer);
        deviceQueryModel.setDeviceType("Android");
        deviceQueryModel.checkPreviousUsedDeviceName(firstLogin);
        String deviceID = appPreferences.getStringSharedPreference("DeviceId");
        deviceQueryModel.setDeviceUUID(deviceID);
        PublicMobileDataApi mobileDataApi = new PublicMobileDataApi();
        requestIdentifier = 1002;
        showProgress(getString("LOADING_MESSAGE_DEVICE_NAME_UNIQUE"));
        Logger.d(TAG, "Request\n" + deviceQueryModel.toString());
        try {
            mobileDataApi.publicMobileDataIsDeviceNameUniqueAsync(deviceQueryModel, this);
        } catch (ApiException e) {
            Logger.e(TAG, e.getMessage());
            String errorMessage = e.getMessage() == null ? INTERNAL_ERROR : e.getMessage();
            showErrorDialog(errorMessage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            Logger.d(TAG, "scan result: " + result);
            ScanResultEvent cardEvent = new ScanResultEvent();
            ScanEvent event = Model.getInstance().getScanEvent();
            cardEvent.initiator = event.scanInitiator;
            cardEvent.result = result;
            cardEvent.scanEvent = event;
            BusProvider.getBusInstance().post(cardEvent);
            Model.getInstance().setScanEvent(null);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            loginFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Looks up display text by key through Utils instead of by resource id.
     */
    @Override
    public String getString(String key) {
        return Utils.getString(this, key);
    }

    @Override
    public void onModelInitCompleted() {
        if (downloadAttachments) {
            Utils.downloadAttachment(this);
        }
        Model.getInstance().resetLastUploadedTime();
        startHomeActivity();
    }

    /**
     * Every error ends the running step: the progress closes and the chain stops until the user
     * starts again.
     */
    private void showErrorDialog(String message) {
        dismissProgress();
        Utils.showOkAlertDialog(getSupportFragmentManager(), "ErrorDialog", message, getString(PPC_ERROR_TITLE));
    }

    public void setDeviceName(String state) {
        deviceName = state;
    }


    /**
     * Bus handlers for this activity: a quit event finishes the screen, and a finished site
     * selection starts database generation, which resumes the chain after the site filter screen.
     */
    private class EventBus {
        @Subscribe
        public void onQuitEvent(AppQuitEvent event) {
            finish();
        }

        @Subscribe
        public void onTaskCompleted(TaskCompletionEvent event) {
            if (TASK_MODEL_INIT.equals(event.taskId)) {

            }
        }

        @Subscribe
        public void onSiteSelectionCompleted(SiteFilterCompletedEvent event) {
            if (null != event && event.isSiteFilterCompleted)
                startDatabaseGenerateRequest();
        }
    }

    /**
     * Fetches the UOM configuration off the main thread. A reply with data is stored, and then the
     * device name check starts. A null reply or empty data is only logged, and the chain stops.
     */
    private void startTaskForGetUOMItems() {
        fetchUOMItemsTask = new AsyncTask<Void, Void, WaspResultOfUomConfigurationModel>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected WaspResultOfUomConfigurationModel doInBackground(Void... params) {
                WaspResultOfUomConfigurationModel responseObject = fetchUOMList();
                return responseObject;
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
            }

            @Override
            protected void onPostExecute(WaspResultOfUomConfigurationModel result) {
                if (null != result && null != result.getData()) {
                    UomConfigurationModel uomConfigurationModel = result.getData();
                    Logger.d(TAG, "GetUOMItems response: " + uomConfigurationModel.toString());
                    setUOMList(uomConfigurationModel);
                    startDeviceNameUniqueService();
                } else {
                    Logger.e(TAG, getString("NO_UOM_ITEMS_FOUND"));
                }
            }
        };
        fetchUOMItemsTask.execute();
    }


    /**
     * Runs on the background thread; an ApiException leaves the result null.
     */
    private WaspResultOfUomConfigurationModel fetchUOMList() {
        PublicUomApi uomApi = new PublicUomApi();
        WaspResultOfUomConfigurationModel responseObject = null;
        try {
            responseObject = uomApi.publicUomGetConfigurationModel();
        } catch (ApiException e) {
            Logger.e(TAG, e.getMessage());
            showErrorDialog(e.getMessage() == null ? INTERNAL_ERROR : e.getMessage());
        }
        return responseObject;
    }

    public void setUOMList(UomConfigurationModel uomConfigurationModel) {
        DeltaServiceUtils.setUOMConfigurationModel(uomConfigurationModel);
    }


    /**
     * Records that the user accepted the host, then posts an SSLValidationEvent on the bus.
     */
    @Override
    protected void onProceedClicked() {
        AppPreferences.getInstance().setBooleanSharedPreference("hostname_verified", true);
        BusProvider.getBusInstance().post(new SSLValidationEvent());
    }

    /**
     * Builds a system info client from the stored web service URL, with a two-minute connect
     * timeout and a hostname verifier for serverUrl.
     */
    public void setApiClient() {
        PublicSystemInfoApi systemInfoApi = new PublicSystemInfoApi();
        systemInfoApi.getApiClient().setFileApiCallback(this);
        systemInfoApi.getApiClient().setBasePath(AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl"));
        systemInfoApi.getApiClient().setConnectTimeout(120000);
        systemInfoApi.getApiClient().setClient(Utils.getHostnameVerifier(serverUrl));
    }

    /**
     * CAC variant of isValid: only server URL and device name are checked, each only when visible,
     * in that order. The first failure is shown with a plain alert instead of the shared error
     * dialog.
     */
    public boolean isCACAuthValid(int deviceNameVisibility, String deviceName, int serverUrlVisibility, String
            serverUrl) {
        boolean validLogin = false;
        this.deviceName = deviceName;
        this.serverUrl = serverUrl;
        boolean hasError = false;
        String message = "";
        //validating Server url
        if (serverUrlVisibility == View.VISIBLE && TextUtils.isEmpty(this.serverUrl)) {
            message = getString("ENTER_SERVER_URL");
            hasError = true;
        } else if (deviceNameVisibility == View.VISIBLE && TextUtils.isEmpty(this.deviceName)) {
            //validating device name
            message = getString("ENTER_DEVICE_NAME");
            hasError = true;
        }
        if (!hasError) {
            validLogin = true;
        } else {
            Utils.showAlertMessage(this, message, getString(PPC_ERROR_TITLE));
        }
        return validLogin;
    }

    /**
     * Opens the lookup screen as a login site filter with screen type 1001. The selection returns
     * through SiteFilterCompletedEvent.
     */
    private void launchSiteFilterScreen() {
        Lookup lookup = new Lookup();
        lookup.setSiteFilterLookup(true);
        lookup.setLoginSiteFilterLookup(true);
        Intent lookupActivity = new Intent(this, LookupActivity.class);
        lookupActivity.putExtra("Lookup", lookup);
        lookupActivity.putExtra("LookupTitle", getString("MOBILEINVENTORY_SELECT_SITES"));
        lookupActivity.putExtra("Extra_lookup_screen_type", 1001);
        startActivity(lookupActivity);
    }

    /**
     * Requests a generated database for the client version saved in step 1003. Site ids are sent
     * only when some were chosen; an empty choice sends none, with the "No Filter(All Data)@"
     * filter name.
     */
    private void startDatabaseGenerateRequest() {
        String clientVersion = AppPreferences.getInstance().getStringSharedPreference("ClientVersion");
        ClientDBRequestModel requestModel = new ClientDBRequestModel();
        requestModel.setClientVersion(clientVersion);
        requestModel.setFilterName("No Filter(All Data)@");
        if (!Model.getInstance().getSelectedSitesList().isEmpty())
            requestModel.setSelectedSiteIds(Model.getInstance().getSelectedSitesList());
        Logger.d(TAG, "GenerateDatabase Request: " + requestModel.toString());
        PublicMobileSyncApi publicMobileSyncApi = new PublicMobileSyncApi();
        requestIdentifier = 1005;
        showProgress(getString("LOADING_MESSAGE_GENERATE_DATABASE"));
        try {
            publicMobileSyncApi.publicMobileSyncDownloadICSQLiteDatabaseWIFIAsync(requestModel, this);
        } catch (ApiException e) {
            Logger.e(TAG, e.getMessage());
            showErrorDialog(e.getMessage() == null ? INTERNAL_ERROR : e.getMessage());
        }
    }

    /**
     * Clears any earlier site choice before loading all sites in the background. A server error
     * shows its first message and stops. More than one site stores them and opens the filter
     * screen. Exactly one site generates the database at once. No sites, or a null reply, clears
     * the filter, marks site filtering as not allowed and generates the database.
     */
    public void startSitesToFetch() {
        showProgress("Fetching Data");
        siteFetchingTask = new AsyncTask<Void, Void, WaspResultOfListOfSiteListModel>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Model.getInstance().setSelectedSitesList(new ArrayList<Integer>());
            }

            @Override
            protected void onCancelled() {
                dismissProgress();
                super.onCancelled();
            }

            @Override
            protected WaspResultOfListOfSiteListModel doInBackground(Void... voids) {
                return loadAllSites();
            }

            @Override
            protected void onPostExecute(WaspResultOfListOfSiteListModel model) {
                super.onPostExecute(model);
                dismissProgress();
                if (null != model) {
                    List<WtResult> messageList = model.getMessages();
                    if (model.isHasError() && null != messageList) {
                        Utils.showOkAlertDialog(getSupportFragmentManager(), "dialog_error_message", messageList.get(0)
                                .getMessage());
                    } else if (null != model.getData() && !model.getData().isEmpty()) {
                        AppPreferences.getInstance().setBooleanSharedPreference("Site filter allowed", true);
                        if (model.getData().size() > 1) {
                            Model.getInstance().setAllSites(model.getData());
                            launchSiteFilterScreen();
                        } else {
                            startDatabaseGenerateRequest();
                        }
                    } else {
                        setEmptySiteFilter();
                        AppPreferences.getInstance().setBooleanSharedPreference("Site filter allowed", false);
                        startDatabaseGenerateRequest();
                    }
                } else {
                    AppPreferences.getInstance().setBooleanSharedPreference("Site filter allowed", false);
                    setEmptySiteFilter();
                    startDatabaseGenerateRequest();
                }
            }
        };
        siteFetchingTask.execute();
    }

    /**
     * Resets both site lists and the saved login site ids so the generate request carries no site
     * ids.
     */
    private void setEmptySiteFilter() {
        Model.getInstance().setSelectedSitesList(new ArrayList<Integer>());
        Model.getInstance().setAllSites(new ArrayList<>());
        AppPreferences.getInstance().setStringSharedPreference("User selected site ids while login", "");
    }

    /**
     * Any exception is only logged and gives null, which the site task treats as having no sites.
     */
    public WaspResultOfListOfSiteListModel loadAllSites() {
        PublicSitesApi siteApi = new PublicSitesApi();
        WaspResultOfListOfSiteListModel message = null;
        try {
            message = siteApi.getAllSites();
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        }
        return message;
    }
}
