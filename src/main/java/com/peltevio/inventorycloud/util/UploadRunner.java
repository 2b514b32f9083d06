/*
 * Runs the upload-and-sync sequence for locally changed data. After a token refresh it uploads
 * pending item pictures, then signatures, then writes a data file and uploads it; for the sync
 * actions it then fetches user privileges and regenerates the database. Each stage is an AsyncTask
 * whose onPostExecute starts the next, so the stages run one after another. They share state
 * through fields: the ID lists, file counters, uploadData, the generated file name and size, and
 * signaturesToUpload, which also decides whether the data file is sent. The file writer reports
 * back through fileWriteCompleted, and results go to the UploadCompleteListener.
 */
package com.peltevio.inventorycloud.util;

import android.app.ProgressDialog;
import android.os.Handler;
import android.text.TextUtils;

import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.BaseFragmentActivity;
import com.peltevio.inventorycloud.callback.DatabaseCancelListener;
import com.peltevio.inventorycloud.fragment.FormFragment;
import com.peltevio.inventorycloud.fragment.TaskFragment;
import com.peltevio.inventorycloud.listener.UploadCompleteListener;
import com.peltevio.inventorycloud.listener.UploadFileWriteCompleteListener;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.DatabaseDownloader;
import com.peltevio.inventorycloud.model.ItemPicture;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Signature;
import com.peltevio.inventorycloud.model.UploadData;
import com.peltevio.inventorycloud.model.WaspError;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.api.BatchApi;
import io.swagger.client.api.PublicUsersApi;
import io.swagger.client.model.ClientDBRequestModel;
import io.swagger.client.model.FileUploadModel;
import io.swagger.client.model.UserPrivilegeModel;
import io.swagger.client.model.WaspResultOfUserPrivilegeModel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Acts as the cancel listener for database downloads and as the completion listener for the upload
 * file writer, so the writer task created in createUploadXml calls back into this object.
 */
public class UploadRunner implements DatabaseCancelListener, UploadFileWriteCompleteListener {
    /**
     * Action codes passed to start or setAction; action keeps the requested one, while
     * currentAction records the stage in progress, UPLOAD or FULL_SYNC.
     */
    public static final int UPLOAD = 1;
    public static final int FULL_SYNC = 2;
    public static final int CHANGE_FILTER = 3;
    public static final int CHANGE_DATABASE = 4;
    public static final int UPLOAD_AND_FULL_SYNC = 5;
    private static final String TAG = "UploadRunner";
    private static final String PICTURE_EXT = ".jpg";
    private static final String MODEL_EXT = ".json";
    private static final String DLG_DOWNLOAD_COMPLETED = "download completed";
    private static final String PPC_ERROR_TITLE = "MOBILEASSET_PPC_ERROR_TITLE";
    private TaskFragment taskFragment;
    /**
     * Requested action, checked after the data upload to decide whether to stop there or go on to
     * a full sync.
     */
    private int action;
    private int currentAction = UPLOAD;
    private BaseFragmentActivity baseFragmentActivity;
    private DBHandler dbHandler;
    private long databaseFileLength;
    private String uploadFileName;
    /**
     * Byte size reported by the file writer; zero means there is no data file, and both
     * uploadXmlFile and uploadXML return early on it.
     */
    private long uploadFileSize;
    private UploadCompleteListener uploadCompleteListener;
    private DatabaseDownloader databaseDownloader;
    private Call downloadDatabaseCall;
    private UploadData uploadData;
    private String connectionToken;
    private int requestIdentifier;
    private int dbDownloadRetryCount;
    /**
     * Pending signature count; uploadSignatures sets it to zero only when every signature
     * succeeds, and fileWriteCompleted uploads the data file only when it is zero.
     */
    private int signaturesToUpload;
    private int picturesToUpload;
    private int totalFilesToUpload;
    /**
     * One-based position used by the picture progress message, set to 1 before the first picture
     * and raised after each picture that gets a response.
     */
    private int totalFilesUploaded;
    private int successfulPicturesCount;
    private int failedPicturesCount;
    private int successfulSignaturesCount;
    private int failedSignaturesCount;
    private ApiClient apiClient;
    private List<String> assetPictureIDsToUpload = new ArrayList<>();
    private List<String> signatureIDsToUpload = new ArrayList<>();
    private FormFragment currentFragment;

    /**
     * The fragment must already be attached to a BaseFragmentActivity, since its activity is cast
     * and kept for dialogs, strings, progress and file paths.
     */
    public UploadRunner(TaskFragment taskFragment, UploadCompleteListener listener) {
        this.taskFragment = taskFragment;
        this.baseFragmentActivity = (BaseFragmentActivity) taskFragment.getActivity();
        dbHandler = DBHandler.getInstance();
        this.uploadCompleteListener = listener;
    }

    @Override
    public void onDatabaseCancel() {
        // Does nothing when no download call is held; otherwise the cancel is issued on a new
        // thread rather than on the caller's.
        if (downloadDatabaseCall != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    downloadDatabaseCall.cancel();
                }
            }).start();
        }
    }

    /**
     * Entry point after a successful token refresh: either collects pending pictures, signatures
     * and upload data and starts the upload chain, or, with nothing to upload, goes straight to a
     * full sync or reports success.
     */
    public void executeAction() {
        if (Utils.checkDataForUpload()) {
            currentAction = UPLOAD;
            new AsyncTask<Void, Void, Void>() {
                ProgressDialog progressDialog = Utils.getNonCancellableProgressDialog(baseFragmentActivity,
                        "Fetching records");

                @Override
                public void onPreExecute() {
                    // Counters and ID lists are reset on the UI thread before the query so that
                    // values from an earlier run do not carry over.
                    totalFilesToUpload = 0;
                    totalFilesUploaded = 0;
                    uploadFileSize = 0;
                    assetPictureIDsToUpload.clear();
                    signatureIDsToUpload.clear();
                    progressDialog.show();
                }

                @Override
                public Void doInBackground(Void... params) {
                    assetPictureIDsToUpload = dbHandler.getPictureIDsToUpload(1);
                    signatureIDsToUpload = dbHandler.getSignatureIDsToUpload(1);
                    // The upload data is read here, in the background, and later used by both the
                    // file writer and updateUploadedData.
                    uploadData = Model.getInstance().getUploadData();
                    return null;
                }

                @Override
                public void onPostExecute(Void result) {
                    picturesToUpload = assetPictureIDsToUpload.size();
                    signaturesToUpload = signatureIDsToUpload.size();
                    // For example, 2 pictures and 1 signature give 3 files, which the picture
                    // progress message shows as the total.
                    totalFilesToUpload = picturesToUpload + signaturesToUpload;

                    progressDialog.dismiss();
                    // Pictures go first, then signatures, then the data file; each skipped stage
                    // passes directly to the next one.
                    if (picturesToUpload > 0) {
                        startUploadPicture();
                    } else if (signaturesToUpload > 0) {
                        startSignatureUpload();
                    } else {
                        createUploadXml();
                    }
                }
            }.execute();
        } else {
            // Nothing to upload, so a sync action skips straight to fetching privileges, while a
            // plain upload reports success at once.
            if (action == FULL_SYNC || action == UPLOAD_AND_FULL_SYNC) {
                currentAction = FULL_SYNC;
                startTaskForGetUserPrivileges();
            } else {
                uploadCompleteListener.onUploadComplete(true);
            }
        }
    }

    /**
     * Fetches the user's privileges, decides the working sites, stores the privileges in the
     * model, and then asks the current form fragment, or failing that the task fragment, to
     * generate the database.
     */
    private void startTaskForGetUserPrivileges() {
        final ProgressDialog progressDialog = Utils.getNonCancellableProgressDialog(
                baseFragmentActivity, getString("LOADING_MESSAGE_GET_USER_PRIVILEGES"));

        new AsyncTask<Void, Void, WaspResultOfUserPrivilegeModel>() {

            @Override
            public void onPreExecute() {
                progressDialog.show();
            }

            @Override
            public WaspResultOfUserPrivilegeModel doInBackground(Void... params) {
                WaspResultOfUserPrivilegeModel resultOfUserPrivilegeModels = null;
                Logger.d(TAG, "Get Privileges");
                PublicUsersApi apiInstance = new PublicUsersApi();
                Logger.d(TAG, "Get Privileges UserID: " + Utils.getUserId());
                try {
                    // An ApiException is only logged, so the result stays null and onPostExecute
                    // shows the generic error dialog.
                    resultOfUserPrivilegeModels = apiInstance.publicUsersGetUserPrivileges(Utils.getUserId());
                } catch (ApiException e) {
                    String errorMsg = e.getMessage() == null ? "Internal Error" : e.getMessage();
                    Logger.d(TAG, errorMsg);
                }
                return resultOfUserPrivilegeModels;
            }

            @Override
            public void onPostExecute(WaspResultOfUserPrivilegeModel result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                UserPrivilegeModel userPrivilegeModel = result != null ? result.getData() : null;

                if (userPrivilegeModel != null) {

                    Logger.d(TAG, "UserPrivileges Response: " + userPrivilegeModel.toString());
                    String lastLoginUser = AppPreferences.getInstance().getStringSharedPreference("last_user");
                    String lastWorkingSiteID = AppPreferences.getInstance().getStringSharedPreference(
                            "last_working_sites");
                    // The locally stored site list is considered only when the same user logs in
                    // again and a list was saved earlier.
                    if (Utils.getUserId().equals(lastLoginUser) && !TextUtils.isEmpty(lastWorkingSiteID)) {
                        List<Integer> modifiedSitelist = DBHandler.getInstance().getAvailableWorkingSiteIDs(
                                lastWorkingSiteID);
                        // The filtered list from the database wins only if it is non-empty and the
                        // mobile working site preference is on; otherwise the server's sites are
                        // used and saved as the new local list.
                        if (!modifiedSitelist.isEmpty() &&
                                AppPreferences.getInstance().getBooleanSharedPreference("MOBILE_WORKING_SITE", false))
                            Model.getInstance().setWorkingSites(modifiedSitelist);
                        else {
                            Model.getInstance().setWorkingSites(userPrivilegeModel.getWorkingSites());
                            setWorkingSiteLocally(userPrivilegeModel);
                        }
                    } else {
                        Model.getInstance().setWorkingSites(userPrivilegeModel.getWorkingSites());
                        setWorkingSiteLocally(userPrivilegeModel);
                    }
                    // Saved after the site decision so that the next run compares against this
                    // user.
                    AppPreferences.getInstance().setStringSharedPreference("last_user", Utils.getUserId());

                    Model.getInstance().setUserPrivileges(
                            Utils.getPrivilegesForCurrentUser(userPrivilegeModel.getPrivileges()));
                    Model.getInstance().setUserPrivilegeModel(userPrivilegeModel);
                    String clientVersion = AppPreferences.getInstance().getStringSharedPreference("ClientVersion");
                    ClientDBRequestModel requestModel = new ClientDBRequestModel();
                    requestModel.setClientVersion(clientVersion);
                    requestModel.setFilterName("No Filter(All Data)@");

                    // A form fragment set through setCurrentFragment takes precedence over the
                    // task fragment for generating the database.
                    if (UploadRunner.this.currentFragment != null) {
                        currentFragment.generateDatabase();
                    } else {
                        taskFragment.generateDatabase();
                    }
                } else {
                    Logger.e(TAG, "Error in get user privileges");
                    String errorMsg = "Internal Error";
                    Logger.d(TAG, errorMsg);
                    Utils.showOkAlertDialog(baseFragmentActivity.getSupportFragmentManager(), "ErrorDialog",
                            errorMsg, getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                }

            }
        }.execute();
    }

    /**
     * Stores the server's working sites as a comma-joined string, for example [4, 7] becomes
     * "4,7"; a null model or an empty or null list stores an empty string.
     */
    private void setWorkingSiteLocally(UserPrivilegeModel userPrivilegeModel) {
        if (userPrivilegeModel != null && userPrivilegeModel.getWorkingSites() != null && !userPrivilegeModel.getWorkingSites().isEmpty()) {
            String userWorkingSites = TextUtils.join(",", userPrivilegeModel.getWorkingSites());
            AppPreferences.getInstance().setStringSharedPreference("last_working_sites", userWorkingSites);
        } else {
            AppPreferences.getInstance().setStringSharedPreference("last_working_sites", "");
        }
    }

    /**
     * Picks one message for the error dialog, checking in order: no network while offline mode is
     * supported, then a connection or timeout cause, then the server's error message, with
     * "Internal Error" as the fallback.
     */
    protected void handleApiException(ApiException apiException) {
        String errorMsg;
        // In the offline case nothing is logged; the logging below runs only for the other cases.
        if (!Utils.isNetworkAvailable(baseFragmentActivity) && Model.getInstance().isOfflineSupported()) {
            errorMsg = getString("INTERNET_CONNECTION_UNAVAILABLE");
        } else {
            if (apiException.getCause() instanceof ConnectException ||
                    apiException.getCause() instanceof SocketTimeoutException ||
                    apiException.getCause() instanceof ConnectTimeoutException) {

                errorMsg = getString("IPSYNC_ERROR_CONNECT_SERVICE");
            } else {
                WaspError waspError = JsonParser.getErrorResponse(apiException);
                if (TextUtils.isEmpty(waspError.getErrorMessage())) {
                    errorMsg = "Internal Error";
                } else {
                    errorMsg = waspError.getErrorMessage();
                }
            }
            Logger.e(TAG, "ApiException\n" + apiException.toString());
            Logger.e(TAG, "[Error] " + errorMsg);
        }
        Utils.showOkAlertDialog(baseFragmentActivity.getSupportFragmentManager(), "ErrorDialog", errorMsg,
                getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
    }

    @Override
    public void fileWriteCompleted(long fileSize) {
        uploadFileSize = fileSize;
        // When some signatures failed, signaturesToUpload is still non-zero, so the data file is
        // not sent and only the progress bar is closed; for example, 2 of 3 successful signatures
        // leave it at 3.
        if (signaturesToUpload == 0) {
            uploadXmlFile();
        } else {
            baseFragmentActivity.dismissProgressBar();
        }
    }

    /**
     * Sends the data file in the background, then either ends a plain upload or schedules the full
     * sync for the other actions.
     */
    public void uploadXmlFile() {
        if (uploadFileSize == 0) {
            return;
        }

        new AsyncTask<Void, Void, Void>() {

            @Override
            public void onPreExecute() {
                baseFragmentActivity.changeProgressMessage(getString(
                        "IPSYNC_PROGRESS_TRANSFERRING"), true);
            }

            @Override
            public Void doInBackground(Void... params) {
                try {
                    // Errors are swallowed here; a dialog is shown only when the network is down.
                    uploadXML();
                } catch (Exception e) {
                    if (!Utils.isNetworkAvailable(baseFragmentActivity.getApplicationContext())) {
                        Utils.showOkAlertDialog(baseFragmentActivity.getSupportFragmentManager(),
                                "ErrorDialog", getString("INTERNET_CONNECTION_UNAVAILABLE"),
                                getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                // A plain upload stops after the transfer, whatever its result; every other action
                // continues to a full sync.
                if (action == UPLOAD) {
                    baseFragmentActivity.dismissProgressBar();
                } else {
                    triggerFullSync();
                }
            }
        }.execute();
    }

    /**
     * The handler is created on the calling thread's looper, so this must be called from a thread
     * with a looper, as onPostExecute is.
     */
    public void triggerFullSync() {
        try {
            // After 15000 ms the privileges fetch starts; for UPLOAD_AND_FULL_SYNC the upload
            // progress bar is closed first, because the fetch shows its own dialog.
            new Handler().postDelayed(() -> {
                if (action == UPLOAD_AND_FULL_SYNC) {
                    baseFragmentActivity.dismissProgressBar();
                }
                currentAction = FULL_SYNC;
                startTaskForGetUserPrivileges();
            }, 15000);//start the full sync 15 seconds after the upload
        } catch (Exception exception) {
            Logger.e(TAG, exception.getMessage());
        }
    }

    /**
     * Builds the upload model from the stored file name, size and MD5, posts the file, and on a
     * non-null response marks the uploaded records and resets the last upload time.
     */
    private void uploadXML() {
        if (uploadFileSize == 0) {
            return;
        }
        baseFragmentActivity.changeProgressMessage(getString("IPSYNC_PROGRESS_TRANSFERRING"), true);
        String dir = baseFragmentActivity.getFilesDir().getAbsolutePath();
        // The file is looked up in the app's files directory under the name generated in
        // createUploadXml.
        File file = new File(dir, uploadFileName);
        FileUploadModel uploadModel = new FileUploadModel();

        uploadModel.setFileName(uploadFileName);
        // The application ID comes from the stored client version, defaulting to "2.1" when none
        // is stored.
        uploadModel.setApplicationId(Utils.stringToInt(
                AppPreferences.getInstance().getStringSharedPreference("ClientVersion", "2.1")));
        uploadModel.setFileGuid(uploadFileName);
        uploadModel.setFileLength(uploadFileSize);

        // If the file is missing, the error is logged and the model is sent without an MD5.
        try {
            String fileMD5 = Utils.fileToMD5(new FileInputStream(file));
            uploadModel.setFileMD5(fileMD5);
        } catch (FileNotFoundException e) {
            Logger.e("Error: ", e.getMessage());
        }

        new ByteArrayInputStream(uploadModel.toJSONString().getBytes());

        BatchApi apiInstance = new BatchApi();
        try {
            // A non-null response counts as success; the listener is told only for a plain upload,
            // since the other actions go on to a full sync.
            if (apiInstance.batchUploadData(uploadFileName, uploadModel.toJSONString(), file) != null) {
                Logger.d(TAG, "File upload successfully");
                updateUploadedData();
                Model.getInstance().resetLastUploadedTime();
                if (action == UPLOAD) {
                    uploadCompleteListener.onUploadComplete(true);
                }
            }
        } catch (ApiException e) {
            Logger.e("Error: ", e.getMessage());
            if (action == UPLOAD) {
                uploadCompleteListener.onUploadComplete(false);
            }
        }
    }

    private String getString(String key) {
        return baseFragmentActivity.getString(key);
    }

    /**
     * Marks the uploaded records with sync status 3; the picture and signature lists are cleared
     * from uploadData first, so the general update does not touch them, and their former presence
     * is passed to the database as flags.
     */
    private void updateUploadedData() {
        Map<String, Object> map = new HashMap<>();
        map.put("sync_status", 3);
        String[] tables = new String[]{Integer.toString(1)};

        boolean hasSignatures = uploadData.getSignatureList() != null;
        boolean hasPictures = uploadData.getPictureList() != null;
        uploadData.setPictureList(null);
        uploadData.setSignatureList(null);
        Utils.updateUploadedData(uploadData, map, tables);
        dbHandler.updateSignatureAndPictureRecords(hasPictures, hasSignatures);
    }

    public void setDownloadRetryCount(int downloadRetryCount) {
        this.dbDownloadRetryCount = downloadRetryCount;
    }

    /**
     * Public entry point: records the action and begins with a token refresh, which leads to
     * executeAction on success.
     */
    public void start(int action) {
        this.action = action;
        startTaskToRefreshToken();
    }

    private void startTaskToRefreshToken() {
        // When a progress bar is already showing, the call does nothing and the listener is not
        // notified.
        if (!baseFragmentActivity.isProgressing()) {
            baseFragmentActivity.showProgressBar(getString("Refreshing Token"));
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                public void onCancelled() {
                    super.onCancelled();
                    baseFragmentActivity.dismissProgressBar();
                    Logger.e(TAG, "Refresh token task is cancelled");
                }

                @Override
                public void onPreExecute() {
                }

                @Override
                public Boolean doInBackground(Void... params) {
                    boolean isTokenRefreshed = false;
                    try {
                        // A refresh that throws is logged and treated as a failed refresh.
                        isTokenRefreshed = Utils.refreshToken();
                    } catch (ApiException e) {
                        Logger.e(TAG, "Exception on refreshing token: " + e.getMessage());
                    }
                    return isTokenRefreshed;
                }

                @Override
                public void onPostExecute(Boolean isTokenRefreshed) {
                    baseFragmentActivity.dismissProgressBar();
                    // Only a successful refresh continues. A failed one logs and reports
                    // failure to the listener.
                    if (isTokenRefreshed) {
                        executeAction();
                    } else {
                        Logger.e(TAG, "Error in refreshing token");
                        uploadCompleteListener.onUploadComplete(false);
                    }
                }
            }.execute();
        }
    }

    /**
     * Uploads signatures in the background and then always goes on to write the data file, even if
     * some signatures failed.
     */
    public void startSignatureUpload() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public void onPreExecute() {
                baseFragmentActivity.changeProgressMessage(getString("loading_message_upload_signature"), true);
            }

            @Override
            public Void doInBackground(Void... params) {
                try {
                    uploadSignatures();
                } catch (Exception e) {
                    if (!Utils.isNetworkAvailable(baseFragmentActivity.getApplicationContext())) {
                        Utils.showOkAlertDialog(baseFragmentActivity.getSupportFragmentManager(),
                                "ErrorDialog", getString("INTERNET_CONNECTION_UNAVAILABLE"),
                                getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                createUploadXml();
            }
        }.execute();
    }

    /**
     * Each run writes a fresh file under a new random UUID name, and any older upload file is
     * deleted first.
     */
    private void createUploadXml() {
        uploadFileName = UUID.randomUUID().toString();
        Utils.deleteUploadFile(baseFragmentActivity, false);//delete old upload file
        // The writer runs asynchronously and calls fileWriteCompleted when done; the name is saved
        // to preferences right after the task is started.
        new UploadFileCreatorTask(taskFragment.getActivity(), uploadData, this, false, uploadFileName).execute();
        AppPreferences.getInstance().setStringSharedPreference("UploadFileName", uploadFileName);
    }

    /**
     * For each pending signature ID, writes the signature bytes to a file named by its GUID, adds
     * MD5 and size, posts it, and on a non-null response sets the record's sync status to 4.
     */
    public void uploadSignatures() {
        successfulSignaturesCount = failedSignaturesCount = 0;
        if (signaturesToUpload > 0) {
            for (String signatureId : signatureIDsToUpload) {
                String dir = baseFragmentActivity.getFilesDir().getAbsolutePath();
                Signature signature = Utils.getSignatureToUpload(signatureId);
                File file = new File(dir, signature.getGuid());
                try {
                    file.createNewFile();
                    // The stream is closed before the MD5 is computed, so the hash covers the
                    // fully written bytes.
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        outputStream.write(signature.getSignature());
                    }
                    String fileMD5 = Utils.fileToMD5(new FileInputStream(file));
                    signature.setFileMd5(fileMD5);
                    signature.setFileSize(signature.getSignature().length);
                    BatchApi apiInstance = new BatchApi();
                    if (apiInstance.batchUploadSignature(signature.toJSON(), file) != null) {
                        successfulSignaturesCount++;
                        dbHandler.updateSignatureSyncStatus(Integer.valueOf(signatureId), 4);
                    }
                    // The temporary file is removed after the request, but not when an exception
                    // skips this step.
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    Logger.e("Error: ", e.getMessage());
                }
            }
            // Only a full success clears the pending count, which is what allows
            // fileWriteCompleted to upload the data file.
            if (successfulSignaturesCount == signaturesToUpload) {
                signaturesToUpload = 0;
            }
        }
    }

    /**
     * Uploads pictures in the background, then moves on to signatures if any are pending,
     * otherwise to the data file.
     */
    public void startUploadPicture() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public void onPreExecute() {
                totalFilesUploaded = 1;
            }

            @Override
            public Void doInBackground(Void... params) {
                try {
                    uploadPictures();
                } catch (Exception e) {
                    if (!Utils.isNetworkAvailable(baseFragmentActivity.getApplicationContext())) {
                        Utils.showOkAlertDialog(baseFragmentActivity.getSupportFragmentManager(),
                                "ErrorDialog", getString("INTERNET_CONNECTION_UNAVAILABLE"),
                                getString("MOBILEINVENTORY_PPC_ERROR_TITLE"));
                    }
                }

                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                baseFragmentActivity.dismissProgressBar();
                if (signaturesToUpload > 0) {
                    startSignatureUpload();
                } else {
                    createUploadXml();
                }
            }
        }.execute();
    }

    /**
     * Mirrors uploadSignatures for pictures, but success here requires an HTTP 200 status, and the
     * temporary files are left in place.
     */
    public void uploadPictures() {
        try {
            successfulPicturesCount = 0;
            failedPicturesCount = 0;

            if (picturesToUpload > 0) {
                String dir = baseFragmentActivity.getFilesDir().getAbsolutePath();

                for (String assetID : assetPictureIDsToUpload) {
                    try {
                        // The progress is shown before each upload, so the first picture shows
                        // position 1 of the total.
                        showPictureProgress();
                        ItemPicture picture = Utils.getPictureToUpload(assetID);

                        File file = new File(dir, picture.getGuid());
                        file.createNewFile();
                        try (FileOutputStream outputStream = new FileOutputStream(file)) {
                            outputStream.write(picture.getPicture());
                        }
                        String fileMD5 = Utils.fileToMD5(new FileInputStream(file));
                        picture.setFileMd5(fileMD5);
                        picture.setFileSize(picture.getPicture().length);

                        BatchApi apiInstance = new BatchApi();
                        ApiResponse<File> result = apiInstance
                                .batchUploadPictureWithHttpInfo(picture.toJSONString(), file);

                        // Only a 200 response sets the picture's sync status to 4; other responses
                        // still advance the progress counter.
                        if (result != null && result.getStatusCode() == 200) {
                            dbHandler
                                    .updatePictureSyncStatus(Integer.valueOf(assetID), 4);
                        }
                        totalFilesUploaded++;
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage());
                    }
                }
            }
        } catch (Exception exception) {
            Logger.e(TAG, exception.getMessage());
        }
    }

    /**
     * Posts to the UI thread because it is called from the background upload loop.
     */
    private void showPictureProgress() {
        baseFragmentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Fills in the template placeholders, for example "{0}" with 2 and "{1}" with 3;
                // once the counter passes the total, the bar is closed instead.
                if (totalFilesUploaded <= totalFilesToUpload) {
                    String progressMessage =
                            getString("MOBILEASSET_PPC_UPLOAD_PICTURES_PROGRESS")
                                    .replace("{0}", String.valueOf(totalFilesUploaded))
                                    .replace("{1}", String.valueOf(totalFilesToUpload));
                    baseFragmentActivity.changeProgressMessage(progressMessage, true);
                } else {
                    baseFragmentActivity.dismissProgressBar();
                }
            }
        });
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * When set, this fragment generates the database after a full sync instead of the task
     * fragment.
     */
    public void setCurrentFragment(FormFragment currentFragment) {
        this.currentFragment = currentFragment;
    }
}
