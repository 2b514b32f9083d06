/*
 * Drives the login screen: it loads saved server, device, tenant and user values from preferences
 * into pin fields, validates them through the hosting LoginActivity, and then either checks
 * credentials against an existing local database or starts a connection test to the server. A
 * second path signs in with a certificate from the Android KeyChain. The chosen alias's private
 * key signs a fixed byte seed, the signature is verified with the certificate's public key, and
 * the subject name is parsed into user IDs that are matched against hashed values in the users
 * table. A two-finger spread gesture on the root view offers to switch databases, which may first
 * upload pending data and then restarts LoginActivity in full-login mode. Results from other
 * components arrive through an Otto subscriber registered in onCreate and unregistered in
 * onDestroy, and the saved changeDatabaseRequest flag decides which fields are shown and whether
 * local login is tried.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.DatabaseManager;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.LoginActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.ButtonFocusEvent;
import com.peltevio.inventorycloud.eventbus.PinLoginFieldsEvent;
import com.peltevio.inventorycloud.eventbus.SSLValidationEvent;
import com.peltevio.inventorycloud.eventbus.TaskCompletionEvent;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Users;
import com.peltevio.inventorycloud.model.cac.CACField;
import com.peltevio.inventorycloud.model.cac.CACFieldResult;
import com.peltevio.inventorycloud.model.cac.CACRule;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.RFC2898;
import com.peltevio.inventorycloud.util.UrlUtils;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.EditTextPinView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginFragment extends FormFragment implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Used both to sign the seed with the selected private key and to verify it with the
     * certificate's public key, so it needs an RSA key, matching the "RSA" key type passed to
     * choosePrivateKeyAlias.
     */
    public static final String ALGORITHM = "SHA256withRSA";
    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * Its bytes are the data signed and then verified in processAliasSelection; only the fact that
     * both steps use the same bytes matters there.
     */
    public static final String Signature_SEED = "ABCD12345";
    private static final String TAG = "LoginFragment";
    /**
     * Dialog tags; handlePositiveAction and handleNegativeAction pick their branch by comparing
     * the dialog tag with these.
     */
    private static final String DIALOG_DEVICE_NAME = "Dialog_Name_Suggestion";
    private static final String DLG_CAC_CNs_LIST = "CAC_CNs_list";
    private static final String DIALOG_INVALID_LOGIN = "Dialog_Invalid_Login";
    private static final String DLG_CONFIRM_SWITCH_DB = "upload_db_before_change";
    /**
     * Task id checked in EventBus.onTaskCompleted; only a TaskCompletionEvent carrying this id
     * opens the home activity.
     */
    private static final String TASK_MODEL_INIT = "model_init_login_frag";
    /**
     * Gesture states for onTouch: DRAG after the first finger goes down, ZOOM once a second finger
     * lands more than 10 pixels away, and NONE when a non-final pointer lifts.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private LoginActivity loginActivity;

    /**
     * The bus is given this inner subscriber object rather than the fragment itself; it is
     * registered in onCreate and unregistered in onDestroy, so it lives for the whole fragment
     * lifetime.
     */
    private EventBus eventBus = new EventBus();

    private EditTextPinView userNamePinView;
    private EditTextPinView passwordPinView;
    private EditTextPinView tenantNamePinView;
    private EditTextPinView deviceNamePinView;
    private EditTextPinView serverUrlPinView;
    private Button loginBtn,cacLoginBtn;
    
    /**
     * Cached preference values filled in onActivityCreated; onClick, checkUrlDeviceName and the
     * device-name dialog reload or overwrite serviceUrl and deviceName, so each holds whatever the
     * last such call put there.
     */
    private String serviceUrl = "";
    private String deviceName = "";
    private String databasePath = "";
    private String userName = "";
    private String passwrd = "";
    private String tenantName = "";

    /**
     * Distance between the first two pointers at the moment the second one went down, from
     * spacing.
     */
    private float oldDist;

    private int mode = NONE;

    /**
     * True when the screen collects server, device and tenant for a new database rather than
     * logging into the existing one; it is also forced true when no usable local database exists,
     * and it disables the switch gesture.
     */
    boolean changeDatabaseRequest;
    private boolean isProcessing = false;
    /**
     * Volatile because the KeyChain callback writes these on its own thread and
     * processAliasSelection reads them on the main thread.
     */
    private volatile X509Certificate[] selectedChain;
    private volatile PrivateKey selectedKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getBusInstance().register(eventBus);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so a recreated fragment keeps the same mode; onActivityCreated prefers this saved
        // value over the fragment arguments.
        outState.putBoolean("changeDatabase", changeDatabaseRequest);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login, container, false);
        
        serverUrlPinView = rootView.findViewById(R.id.serverUrl_pinView);
        deviceNamePinView = rootView.findViewById(R.id.deviceName_pinView);
        userNamePinView = rootView.findViewById(R.id.userName_pinView);
        passwordPinView = rootView.findViewById(R.id.password_pinView);
        tenantNamePinView = rootView.findViewById(R.id.tenantName_pinView);
        // The tenant field starts hidden; its visibility is still passed to LoginActivity with its
        // value on every validation.
        tenantNamePinView.setVisibility(View.GONE);

        loginBtn = rootView.findViewById(R.id.login_button);
        cacLoginBtn = rootView.findViewById(R.id.cac_login_button);
        
        // The CAC button is shown only when privileges are loaded and include the CAC license;
        // onActivityCreated hides it again in change-database mode.
        if(Model.getInstance().getUserPrivileges() != null && Model.getInstance().getUserPrivileges().hasLicenseToCAC()){
            cacLoginBtn.setVisibility(View.VISIBLE);
        } else{
            cacLoginBtn.setVisibility(View.GONE);
        }
        
        loginBtn.setText(getString("LOGIN_BUTTON"));
        loginBtn.setOnClickListener(this);
        // onFocusChange clicks the button as soon as it gains focus, so moving focus onto it
        // submits the form.
        loginBtn.setOnFocusChangeListener(this);
        
        cacLoginBtn.setOnClickListener(this);

        // Touches on the root view feed the spread gesture that offers a database switch.
        rootView.setOnTouchListener(this);
        serverUrlPinView.removeTextLimit();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.v(TAG, "onActivityCreated() " + this);
        super.onActivityCreated(savedInstanceState);

        // The host must be a LoginActivity, or this cast throws ClassCastException; every later
        // validation and login call goes through it.
        loginActivity = (LoginActivity) getActivity();

        serviceUrl = AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl");
        deviceName = AppPreferences.getInstance().getStringSharedPreference("DeviceName");
        databasePath = AppPreferences.getInstance().getStringSharedPreference("DatabasePath");

        userName = AppPreferences.getInstance().getStringSharedPreference("Username");
        passwrd = AppPreferences.getInstance().getStringSharedPreference("Password");
        tenantName = AppPreferences.getInstance().getStringSharedPreference("SelectedCompany");

        Logger.d(TAG,"serviceUrl: " + serviceUrl);
        Logger.d(TAG,"userName: " + userName);
        Logger.d(TAG,"tenant: " + tenantName);

        // Set true only in the branch for an empty database path; while true, the server, device
        // and tenant fields stay visible.
        boolean loginData = false;
        // Saved state wins over arguments; with neither, the flag keeps its current value, which
        // is false on a new instance.
        if (savedInstanceState != null) {
            changeDatabaseRequest = savedInstanceState.getBoolean("changeDatabase");
        } else if (getArguments() != null) {
            changeDatabaseRequest = getArguments().getBoolean("changeDatabase", false);
        }

        // In change-database mode the fields are prefilled with saved values, but pins are removed
        // and pinning is off, and the CAC button is hidden so only password login is offered.
        if(changeDatabaseRequest) {
            serverUrlPinView.setValue(serviceUrl);
            deviceNamePinView.setValue(deviceName);
            tenantNamePinView.setValue(tenantName);

            serverUrlPinView.setPinningEnabled(false);
            deviceNamePinView.setPinningEnabled(false);

            serverUrlPinView.removePin();
            deviceNamePinView.removePin();
            cacLoginBtn.setVisibility(View.GONE);
        } else {

            // Otherwise pins are cleared and pinning is off until onDeviceNameValidated turns it
            // back on for all three fields.
            serverUrlPinView.removePin();
            deviceNamePinView.removePin();

            serverUrlPinView.setPinningEnabled(false);
            deviceNamePinView.setPinningEnabled(false);
            tenantNamePinView.setPinningEnabled(false);
        }

        // The local-login path needs a stored path, an existing database file and support for
        // feature 1; if any is missing, the else branch forces change-database mode.
        if (!"".equals(databasePath) && DatabaseManager.getInstance().databaseExist(databasePath) && Utils.isFeatureSupported(1)) {
            Logger.d(TAG,"Database path=" + databasePath);
            if (!TextUtils.isEmpty(databasePath)) {
                // Keeps AppWebServiceUrl and WebServiceUrl in step: a saved AppWebServiceUrl
                // overwrites WebServiceUrl, otherwise a non-empty WebServiceUrl is copied into
                // AppWebServiceUrl. The serviceUrl field was read earlier and keeps the old value.
                String appServiceUrl = AppPreferences.getInstance().getStringSharedPreference("AppWebServiceUrl");
                if (!TextUtils.isEmpty(appServiceUrl)) {
                    AppPreferences.getInstance().setStringSharedPreference("WebServiceUrl", appServiceUrl);
                } else if (!TextUtils.isEmpty(AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl"))) {
                    AppPreferences.getInstance().setStringSharedPreference("AppWebServiceUrl",
                            AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl"));
                }
                // Opens the database before performLoginIn can check credentials against it.
                DatabaseManager.getInstance().init(databasePath);
            } else {

                try {
                    // A DBDownloadStatus of 0, which is also the default when unset, keeps pinning
                    // off on all three fields; read errors are only logged.
                    if (AppPreferences.getInstance().getIntSharedPreferences("DBDownloadStatus", 0) == 0) {
                        serverUrlPinView.setPinningEnabled(false);
                        deviceNamePinView.setPinningEnabled(false);
                        tenantNamePinView.setPinningEnabled(false);
                    }
                } catch (Exception e) {
                    Logger.e(TAG,e.getMessage(),e);
                }
                loginData = true;
            }
            Logger.i(TAG,"changeDatabaseRequest = " + changeDatabaseRequest);
            // With an existing database and no change request, the setup fields are hidden so only
            // user name and password are asked for. The hidden server field also lets onTouch
            // handle the switch gesture.
            if (!changeDatabaseRequest && !loginData) {
                serverUrlPinView.setVisibility(View.GONE);
                deviceNamePinView.setVisibility(View.GONE);
                tenantNamePinView.setVisibility(View.GONE);
            }
        } else {
            // No usable local database, so this is treated as first setup: performLoginIn skips
            // the local check and onTouch ignores gestures.
            changeDatabaseRequest = true;
        }

        updateFields();

           }

    @Override
    public void onClick(View view) {
        if (view == loginBtn) {
            if (isValid()) {
                // Reloads stored values so the device-name comparison below uses what is
                // persisted, not what onActivityCreated cached.
                serviceUrl = AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl");
                deviceName = AppPreferences.getInstance().getStringSharedPreference("DeviceName");
                tenantName = AppPreferences.getInstance().getStringSharedPreference("SelectedCompany");

                // Example: stored "ScannerA" and typed "ScannerB" open the suggestion dialog; an
                // empty stored name or an equal value logs in directly.
                if(!"".equals(deviceName) && !deviceName.equals(deviceNamePinView.getValue())) {
                    showDeviceSuggestion(deviceName, deviceNamePinView.getValue().trim());
                } else{
                    performLoginIn();
                }
            }
        } else if(view == cacLoginBtn){
            if(isCACAuthenticationValid()) {
                Logger.d(TAG, "CAC button tapped");
                userNamePinView.disableField();
                passwordPinView.disableField();
                // The CAC path uses UrlUtils.getServiceUrl() with no argument instead of the
                // server field value.
                String serverUrl = UrlUtils.getServiceUrl();
                serviceUrl = serverUrl;
                deviceName = AppPreferences.getInstance().getStringSharedPreference("DeviceName");
                // The progress dialog stays up until dismissProgressBar runs on a failure or
                // cancel path, in processAliasSelection or in onCACParsed.
                showProgressBar("Authenticating...");
                readCredentialFromCard();
            }
        }
    }
    
    private void showProgressBar( String message) {
        // Non-cancellable, so the user cannot interact while the certificate steps run; the dialog
        // is kept in the inherited progressDialog field.
        progressDialog = Utils.getNonCancellableProgressDialog(getActivity(), message);
        progressDialog.show();
    }

    public void showDeviceSuggestion(String deviceNameSaved, String deviceName) {
        // "Yes" takes the offered name (the stored one, or the server's suggestion)
        this.deviceName = deviceNameSaved;
        // Example: saved "A" and typed "B" put A in place of {0} and B in place of {1} in the
        // localized text.
        String deviceNameSuggestion = getString("DEVICE_NAME_SUGGESTION");
        deviceNameSuggestion = deviceNameSuggestion.replace("{0}", deviceNameSaved);
        deviceNameSuggestion = deviceNameSuggestion.replace("{1}", deviceName);
        // The tag routes the user's answer to handlePositiveAction or handleNegativeAction.
        Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(), DIALOG_DEVICE_NAME, null, deviceNameSuggestion, 3);
    }

    @Override
    public String[] getDialogIds() {
        // Tags of dialogs whose buttons this fragment handles itself.
        return new String[]{DIALOG_DEVICE_NAME, DLG_CONFIRM_SWITCH_DB};
    }

    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialog) {
        if (dialogId.equals(DIALOG_DEVICE_NAME)) {
            // Yes: the name stored by showDeviceSuggestion goes into the field and the activity,
            // then login continues.
            deviceNamePinView.setValue(deviceName);
            loginActivity.setDeviceName(deviceName);
            performLoginIn();
        } else if(DLG_CONFIRM_SWITCH_DB.equals(dialogId)) {
            // If data is waiting, an upload activity starts with request code 1, and its RESULT_OK
            // in onActivityResult leads to changeToFullLogin. If it cannot start, isProcessing is
            // cleared so the gesture works again; with nothing to upload, the app restarts at
            // once.
            boolean isResolutionAvailable = Utils.checkDataForUpload();
            if(isResolutionAvailable){
                loginActivity.setApiClient();
                if(!Utils.startUploadActivity(getActivity(), 1)){
                    isProcessing = false;
                    return;
                }
            } else {
                changeToFullLogin();
            }
        } else {
            super.handlePositiveAction(dialogId, dialog);
        }
    }

    @Override
    public void handleNegativeAction(String dialogId, DialogInterface dialog) {
        if (dialogId.equals(DIALOG_DEVICE_NAME)) {
            // No: the typed device name becomes the stored preference, then login continues.
            AppPreferences.getInstance().setStringSharedPreference("DeviceName", deviceNamePinView.getValue());
            performLoginIn();
        } else if(dialogId.equals(DLG_CONFIRM_SWITCH_DB)) {
            // Clears the flag set in onActionMoveTouch so the gesture can prompt again.
            isProcessing = false;
        }
        // The superclass handler runs for every tag here, including the handled ones, unlike on
        // the positive path.
        super.handleNegativeAction(dialogId, dialog);
    }

    private void performLoginIn() {
        // Branches in order: a usable local database outside change mode gets an offline
        // credential and URL/device check. A stored path whose file is missing, with an unchanged
        // URL, gets the no-connection message. Without network the same message appears; otherwise
        // a connection test starts with the normalized field URL.
        if (!changeDatabaseRequest && !"".equals(databasePath) && DatabaseManager.getInstance().databaseExist(databasePath)) {
            String userName = userNamePinView.getValue().trim();
            String password = passwordPinView.getValue();
            if (loginActivity.isValidUser(userName, password)) {
                if(checkUrlDeviceName()) {
                    // Marks a password login; validateCACUserName sets the same preference true
                    // for a certificate login.
                    AppPreferences.getInstance().setBooleanSharedPreference("CAC AUTHENTICATION",false);
                    launchHomeScreen(userName, password);
                } else{
                    Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_LOGIN, getString("MOBILEINVENTORY_PPC_INVALID_LOGIN"));
                }
            } else {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_LOGIN, getString("MOBILEINVENTORY_PPC_INVALID_LOGIN"));
            }
        } else if (!changeDatabaseRequest && !TextUtils.isEmpty(serviceUrl)
                && serviceUrl.equals(UrlUtils.getServiceUrl(serverUrlPinView.getValue())) && !"".equals(databasePath)) {
                Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_LOGIN, getString("INTERNET_CONNECTION_UNAVAILABLE"));
        } else if(!Utils.isNetworkAvailable(getContext())) {
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_LOGIN, getString("INTERNET_CONNECTION_UNAVAILABLE"));
        } else {
            loginActivity.startTestConnectionService(UrlUtils.getServiceUrl(serverUrlPinView.getValue()));
        }
    }

    private boolean checkUrlDeviceName() {
        deviceName = AppPreferences.getInstance().getStringSharedPreference("DeviceName");
        serviceUrl = AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl");

        String localDeviceName = deviceNamePinView.getValue();
        String localServiceUrl = serverUrlPinView.getValue();

        if(!TextUtils.isEmpty(serviceUrl) && !serviceUrl.equals(localServiceUrl)){
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_LOGIN, getString("MOBILEINVENTORY_PPC_INVALID_LOGIN"));
            return false;
        }
        if(!TextUtils.isEmpty(deviceName) && !deviceName.equals(localDeviceName)) {
            Utils.showOkAlertDialog(getFragmentManager(), DIALOG_INVALID_LOGIN, getString("MOBILEINVENTORY_PPC_INVALID_LOGIN"));
            return false;
        }

        return true;
    }

    /**
     * Each non-empty cached value is written to its field and moves focus, and the last non-empty
     * one wins. Example: URL and device set, tenant empty, so focus ends on the user name.
     */
    private void updateFields() {
        if (!TextUtils.isEmpty(serviceUrl)) {
            serverUrlPinView.setValue(serviceUrl);
            tenantNamePinView.requestFocus();
        }
        if (!TextUtils.isEmpty(deviceName)) {
            deviceNamePinView.setValue(deviceName);
            userNamePinView.requestFocus();
        }
        if (!TextUtils.isEmpty(tenantName)) {
            tenantNamePinView.setValue(tenantName);
            deviceNamePinView.requestFocus();
        }
    }

    private boolean isValid() {
        String userName = userNamePinView.getValue();
        String password = passwordPinView.getValue();
        String deviceName = deviceNamePinView.getValue();
        String tenantName = tenantNamePinView.getValue();
        String serverUrl = serverUrlPinView.getValue();
        if(serverUrl != null){
            serverUrl = serverUrl.replace('\\', '/');
            serverUrlPinView.setValue(serverUrl);
        }

        // Each field's visibility is passed to LoginActivity.isValid together with its value.
        int serverUrlVisibility = serverUrlPinView.getVisibility();
        int deviceNameVisibility = deviceNamePinView.getVisibility();
        int tenantNameVisibility = tenantNamePinView.getVisibility();

        return loginActivity.isValid(userName, deviceNameVisibility, deviceName, serverUrlVisibility, serverUrl, tenantNameVisibility, tenantName, password);
    }

    @Override
    public void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        super.onDestroy();
    }

    @Override
    public void clearScreen() {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus counts; losing focus is ignored.
        if (hasFocus) {
            if (view == loginBtn) {
                loginBtn.performClick();
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Logger.v(TAG,"onTouch");
        // The gesture is off in change-database mode, while a switch prompt is pending, or
        // whenever the server field is visible. Every path returns false, so the event is never
        // consumed here.
        if (changeDatabaseRequest || isProcessing || serverUrlPinView.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Masking strips the pointer index, so a second finger going down matches
        // ACTION_POINTER_DOWN whatever its index.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                onActionPointerDownTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMoveTouch();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any non-final finger resets the gesture, so a spread must start again
                // with a new second finger.
                mode = NONE;
                break;
        }
        Logger.debug(TAG,"Returning false");
        return false;
    }

    @Override
    public Object getFragmentData(Object object) {
        return null;
    }

    public void changeToFullLogin(){
        // Restarts LoginActivity with changeDatabase true in a new task, clearing the old task,
        // and finishes the current activity.
        Bundle args = new Bundle();
        args.putBoolean("changeDatabase", true);
        Intent intent = new Intent(getActivity(),LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(args);
        startActivity(intent);
        getActivity().finish();
    }

    private float spacing(MotionEvent event) {
        // Euclidean distance between pointers 0 and 1. It is only called on ACTION_POINTER_DOWN,
        // so two pointers exist; example: (0,0) and (30,40) give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Copies the bundled InventoryCloud.db asset into the app-private "databases" directory and
     * stores its path in the DatabasePath preference. The output stream opens in append mode, so
     * any existing file content is kept and the asset bytes follow it.
     */
    private void copyDatabaseFile() {
        Log.e(TAG,"copydatabase");
        InputStream myInput;
        OutputStream myOutput;
        try {
            myInput = getResources().getAssets().open("InventoryCloud.db");
            File direct = getActivity().getDir("databases", Context.MODE_PRIVATE);
            File file = new File(direct.getAbsolutePath() + "/" + "InventoryCloud.db");
            Logger.e(TAG,"databasePath: " + file.getAbsolutePath());
            if (!file.exists()) {
                file.createNewFile();
            }
            myOutput = new FileOutputStream(file, true);
            Logger.d(TAG,"File Exists");
            databasePath = file.getAbsolutePath();
            copyStream(myInput, myOutput);
            Log.e(TAG,"databasePath: " + databasePath);
            AppPreferences.getInstance().setStringSharedPreference("DatabasePath", databasePath);
        } catch (IOException e) {
            Logger.e(TAG,e.getMessage(),e);
        }

    }

    /**
     * Copies in 1024-byte chunks until read returns -1; an exception is logged and ends the copy
     * early.
     */
    private void copyStream(InputStream in, OutputStream out) {
        Log.d(TAG,"copyStream");
        try {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Logger.e(TAG,e.getMessage(),e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads DatabasePath before onActivityCreated, which reads it again.
        databasePath = AppPreferences.getInstance().getStringSharedPreference("DatabasePath");
        Log.e(TAG,"dataBasePath: " + databasePath);
    }

    private void onActionMoveTouch(){
        // The first move after a qualifying second finger shows the switch prompt; isProcessing
        // then blocks further prompts until the dialog is answered or the upload fails to start.
        if (mode == ZOOM) {
            Utils.showAlertDialog(getFragmentManager(), DLG_CONFIRM_SWITCH_DB, getString("PROMPT_USER_WANTS_SWITCH_DATABASE"), 3);
            isProcessing = true;
        }
    }

    private void onActionPointerDownTouch(MotionEvent event){
        oldDist = spacing(event);
        // Only fingers more than 10 pixels apart enter ZOOM; example: offsets 6 and 8 give exactly
        // 10, which stays in DRAG.
        if (oldDist > 10f) {
            mode = ZOOM;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 1 matches the upload started from the switch dialog; only a successful
            // upload restarts into full login.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    changeToFullLogin();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * CAC validation checks only the device name and server URL, with the same backslash
     * normalization as isValid.
     */
    private boolean isCACAuthenticationValid() {
        String deviceName = deviceNamePinView.getValue();

        String serverUrl = serverUrlPinView.getValue();

        if(serverUrl != null){
            serverUrl = serverUrl.replace('\\', '/');
            serverUrlPinView.setValue(serverUrl);
        }
        int serverUrlVisibility = serverUrlPinView.getVisibility();
        int deviceNameVisibility = deviceNamePinView.getVisibility();

        return loginActivity.isCACAuthValid(deviceNameVisibility, deviceName, serverUrlVisibility, serverUrl);
    }
    
    private void readCredentialFromCard(){

        // A detached fragment has no context for KeyChain, so the progress dialog is dropped and
        // nothing else happens.
        if(!isAdded()){
            dismissProgressBar();
            return;
        }
        try {
            X509Certificate[] chain = KeyChain.getCertificateChain(getContext(),
                    "Signing Certificate");
            
            // Only a null or empty chain for the fixed alias stops here with a toast; a chain
            // found, or an exception while reading it, leads on to the certificate picker.
            if (chain == null || chain.length < 1) {
                Toast.makeText(getActivity(), "Signing Certificate not found!", Toast.LENGTH_SHORT).show();
                dismissProgressBar();
            }
            else{
                selectCertificate();
            }
        } catch (Exception e) {
            Logger.d(TAG,"CAC Unable to read signing certificate!");
            Toast.makeText(getActivity(), "Unable to read signing certificate!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            selectCertificate();

        }

    }

    private void processAliasSelection(String alias) {
        // Uses the chain and key stored by the picker callback; every outcome below dismisses the
        // progress dialog.
        X509Certificate[] chain = selectedChain;
        X509Certificate cert;
        try {
            Logger.d(TAG,"alias-" + alias);
            if (chain != null && chain.length > 0) {
                // The leaf certificate comes first in the chain, and its public key must match the
                // selected private key for the check to pass.
                cert = chain[0];
                PublicKey publicKey = cert.getPublicKey();

                StringBuilder builder = new StringBuilder();
                builder.append("Issuer: ")
                        .append(cert.getIssuerDN().getName())
                        .append(System.lineSeparator())
                        .append(System.lineSeparator());
                // The subject name is what processLogin parses for user IDs.
                String dName = cert.getSubjectDN().getName();
                builder.append("Subject: ").append(dName);
                Logger.d(TAG,"CERT data" + builder);
                byte[] data = Signature_SEED.getBytes();
                Signature s = null;
                PrivateKey privateKey = selectedKey;
                // Signing with the private key and verifying with the certificate's public key
                // succeeds only when the two belong together; any exception in these steps takes
                // the catch path to card login failure.
                s = Signature.getInstance(ALGORITHM);
                s.initSign(privateKey);
                s.update(data);
                byte[] signature = s.sign();
                Signature verify = Signature.getInstance(ALGORITHM);
                verify.initVerify(publicKey);
                verify.update(data);
                boolean isValid = verify.verify(signature);
                dismissProgressBar();

                if (isValid) {
                    processLogin(dName);
                } else {
                    Logger.e(TAG,"Digital signature INVALID");
                    onCardLoginFailed();
                }
            } else {
                dismissProgressBar();
                Logger.e(TAG,"Certificate couldn't be processed");
                onCardLoginFailed();
            }
        } catch (Exception e) {
            dismissProgressBar();
            Logger.e(TAG,"processAliasSelection Exception : " + e.getMessage());
            onCardLoginFailed();
        }
    }

    private void onCardLoginFailed() {
        // Re-enables the fields disabled when the CAC button was tapped.
        userNamePinView.enableField();
        passwordPinView.enableField();
        Toast.makeText(getActivity(), "Please use valid certificate", Toast.LENGTH_SHORT).show();
    }

    private void processLogin(String dName){
        List<CACField> cacfieldList = null;
        // Only the first CAC parse rule is used, and its fields decide how the subject name is
        // split.
        CACRule cacRule = Model.getInstance().getCacParseRule().get(0);
        cacfieldList = cacRule.getCACFields();

        parseCACData(cacfieldList,dName);
        Logger.i(TAG,"CAC value" + dName);
    }

    /**
     * displays a list of available certificates in the user's KeyChain
     */
    private void selectCertificate() {
        KeyChain.choosePrivateKeyAlias(getActivity(),
                // callback to invoke when the user selects a certificate
                new KeyChainAliasCallback() {
                    @Override
                    public void alias(final String alias) {
                        // this is a background thread executor, read the key material here and post the processing to main thread
                        if (alias != null) {
                            try {
                                // Key material is read on the callback thread and stored in the
                                // volatile fields before posting; on failure both are cleared, so
                                // processAliasSelection takes its failure path.
                                selectedChain = KeyChain.getCertificateChain(getActivity(), alias);
                                selectedKey = KeyChain.getPrivateKey(getActivity(), alias);
                            } catch (Exception e) {
                                selectedChain = null;
                                selectedKey = null;
                                Logger.e(TAG, "CAC unable to read key material : " + e.getMessage());
                            }
                        }
                        // The handler on the main looper moves the follow-up work onto the UI
                        // thread, where views and toasts may be touched.
                        new Handler(getActivity().getMainLooper()).post((alias != null) ?
                                // completed callback, alias selected
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.d(TAG,"CAC certificate available");
                                        processAliasSelection(alias);
                                    }
                                } :
                                //alias selection was cancelled
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissProgressBar();
                                        userNamePinView.enableField();
                                        passwordPinView.enableField();
                                        Logger.d(TAG,"CAC certificate not found");
                                        Toast.makeText(getActivity(),getString(R.string.MOBILEASSET_CAC_CERT_NOT_FOUND),Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                },
                new String[]{"RSA"},  // list of acceptable key types, null for any
                null,                 // list of acceptable issuers for the certificate
                null,                 // host name of server requesting the certificate, null if unavailable
                -1,                   // port of server requesting the certificate, -1 if unavailable
                null);
    }

    @Override
    protected void onCACParsed(CACFieldResult cacFieldResult){
        dismissProgressBar();
        if(cacFieldResult != null && cacFieldResult.getUserField() != null){
            ArrayList<String> alist= cacFieldResult.getUserField().getValue();
            Logger.i(TAG,alist.toString());
            // Several IDs open a list dialog, one ID is validated directly, and an empty list
            // leads to nothing further.
            if(alist.size() > 1){   
                 // Copied into a final array so the list listener can index it by the clicked
                 // position.
                 final String[] strList = new String[alist.size()];
                int i = 0;
                for (String str: alist
                     ) {
                    strList[i] = str;
                    i++;
                }
               
                Utils.showListDialog(getFragmentManager(), DLG_CAC_CNs_LIST, 
                        getString(R.string.select_username), strList, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int position) {
                                validateCACUserName(strList[position]);
                            }
                        });
            }
            else if(alist.size() == 1){
                validateCACUserName(alist.get(0));
            }
            
        }
        else{
            Toast.makeText(getActivity(),"Unauthorized user",Toast.LENGTH_SHORT).show();
        }
    }
    
    public void populateCACUserName(String user) {
        if(!TextUtils.isEmpty(user)) {
            // Example: "SMITH.JOHN.1234" splits into three parts and the field gets "1234"; "A.B"
            // has two parts, so the field is not set; text without a dot is used as is.
            if (user.contains(".")) {
                String[] sb = user.split("\\.");
                if (sb.length > 2) {
                    userNamePinView.setValue(sb[2]);
                }
            } else {
                userNamePinView.setValue(user);
            }
            passwordPinView.enableField();
            passwordPinView.requestFocus();
            Toast.makeText(getActivity(),"Please enter password",Toast.LENGTH_SHORT).show();
            // The CAC button stays disabled until validateCACUserName fails and enables it again.
            cacLoginBtn.setEnabled(false);
        }
    }

    public void validateCACUserName(String userID) {
        Users usr = null;
        if(!TextUtils.isEmpty(userID)) {
            // Keeps the text after the last dot: "SMITH.JOHN.1234" gives "1234". Split drops
            // trailing empty parts, so "A." gives "A".
            if (userID.contains(".")) {
                String[] sb = userID.split("\\.");

                String userName = sb[sb.length - 1];
                usr = getDodIdUser(userName);
                userID = userName;
            } else {
                usr = getDodIdUser(userID);

            }
            if (usr != null) {
                // Flags a certificate login, then passes the user's logon as the name and the ID
                // as the value saved under the Password preference.
                AppPreferences.getInstance().setBooleanSharedPreference("CAC AUTHENTICATION",true);
                launchHomeScreen(usr.getUserLogon(),userID);
            }
            else{
                Toast.makeText(getActivity(),"Please use valid certificate",Toast.LENGTH_SHORT).show();
                userNamePinView.enableField();
                passwordPinView.enableField();
                // Re-enables the CAC button that populateCACUserName disabled.
                cacLoginBtn.setEnabled(true);
            }

        }
        
    }

    /**
     * Scans every user row with a non-empty user_dod_id_hash, checks the argument against each
     * stored value with RFC2898.verifyHashedData, and returns the first match. It returns null
     * when none match, and the cost grows with the number of users.
     */
    public Users getDodIdUser(String hashDodId) {
        DBHelper helper = new DBHelper();
        SelectQuery query = new SelectQuery();
        query.setTableName("users");
        // In SQL a NULL column fails the comparison with the empty string too, so those rows are
        // excluded as well.
        query.setSelection("user_dod_id_hash <> ''");
        List<HashMap<String, Object>> records = helper.selectRecords(query);
        if (!records.isEmpty()) {
            for (int i = 0; i < records.size(); i++) {
                Users user = new Users();
                user.setDictionary(records.get(i));
                if (user.getUserDodId() != null && new RFC2898().verifyHashedData(user.getUserDodId(), hashDodId)) {
                    return user;
                }
            }
        }
        return null;
    }
    
    public void launchHomeScreen(String userName, String password){
        Logger.d(TAG,"User is valid");
        // Saves the credentials, then the user id and privileges looked up through DBHandler,
        // before the API client and model are set up.
        AppPreferences.getInstance().setStringSharedPreference("Username", userName);
        AppPreferences.getInstance().setStringSharedPreference("Password", password);
        AppPreferences.getInstance().setStringSharedPreference("UserId", DBHandler.getInstance().getUserId());
        Model.getInstance().setUserPrivileges(DBHandler.getInstance().getPrevilegesForCurrentUser());
        loginActivity.setApiClient();
        // The home screen opens later, when EventBus receives a TaskCompletionEvent carrying
        // TASK_MODEL_INIT.
        loginActivity.initializeModel();
    }

    private class EventBus {

        @Subscribe
        public void onTaskCompleted(TaskCompletionEvent event) {
            // Events for other task ids are ignored.
            if (TASK_MODEL_INIT.equals(event.taskId)) {
                Logger.debug(TAG,"Starting home form login fragment");
                loginActivity.startHomeActivity();
            }
        }

        @Subscribe
        public void onDeviceNameValidated(PinLoginFieldsEvent event) {
            Logger.debug(TAG,"onDeviceNameValidated");
            // Turns pinning back on for all three setup fields, undoing the disabling done in
            // onActivityCreated.
            serverUrlPinView.setPinningEnabled(true);
            serverUrlPinView.enablePin();
            deviceNamePinView.setPinningEnabled(true);
            deviceNamePinView.enablePin();
            tenantNamePinView.setPinningEnabled(true);
            tenantNamePinView.enablePin();
        }

        @Subscribe
        public void onSSLErrorOccurred(SSLValidationEvent sslErrorEvent) {
            // An SSL validation event reruns the whole decision in performLoginIn, with the
            // current field values.
            if(sslErrorEvent != null){
                performLoginIn();
            }
        }

        @Subscribe
        public void onButtonFocus(ButtonFocusEvent buttonFocusEvent) {
            // Matches by view id, so focus events for other buttons are ignored.
            if(buttonFocusEvent.viewId == loginBtn.getId()){
                loginBtn.performClick();
            }
        }
    }
}
