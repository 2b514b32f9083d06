/*
 * Runs one upload pass for each intent: it refreshes a token, loads the pending picture and
 * signature IDs and the upload data, and writes an upload file. It then sends the pictures, then
 * the signatures, then the file. Each step runs in its own AsyncTask, started from the previous
 * step's onPostExecute, and the intent's worker thread waits on a latch until the chain ends. The
 * steps share the ID lists, the counts, uploadData and uploadFileName through fields. Record sync
 * statuses change when the file is written, after the file upload succeeds or fails, and per
 * picture or signature when each is sent.
 */
package com.peltevio.inventorycloud.app;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;

import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.ItemPicture;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.Signature;
import com.peltevio.inventorycloud.model.UploadData;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.UploadFileCreator;
import com.peltevio.inventorycloud.util.Utils;

import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.api.BatchApi;
import io.swagger.client.model.FileUploadModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * Background service that uploads the item pictures, the signatures and all the data
 * captured in the android application.
 *
 */
public class UploadService extends IntentService {

    /**
     * Passed to the IntentService constructor, which uses it to name the worker thread.
     */
    private static final String UPLOAD_SERVICE = "UploadService";
    /**
     * Loaded in executeAction's background step; while it is null, updateUploadedData only stores
     * the preference and touches no records.
     */
    private UploadData uploadData;


    private static final String TAG = "UploadService";

    /**
     * Replaced by a fresh list from DBHandler in executeAction, so IDs from an earlier pass do not
     * carry over.
     */
    private List<String> signatureIDsToUpload = new ArrayList<String>();
    private List<String> assetPictureIDsToUpload = new ArrayList<String>();

    private int uploadedPicturesCount;
    private int uploadedSignaturesCount;
    /**
     * Set on the main thread from the list size in executeAction's onPostExecute; it decides
     * whether the picture step runs.
     */
    private int picturesToUpload;
    /**
     * Besides choosing the signature step, it is reset to 0 by uploadSignatures only when every
     * signature was sent.
     */
    private int signaturesToUpload;

    private int requestIdentifier;

    /**
     * Auto generated uploadFile name, same will be passed when upload file API is called.
     */
    private String uploadFileName;


    private String connectionToken;

    /**
     * A new latch is made for each intent; it is released by the failed-token branch or after the
     * file upload step.
     */
    private CountDownLatch uploadDone;

    public UploadService() {
        super(UPLOAD_SERVICE);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Later steps call AppPreferences.getInstance(), so it is initialized with this service
        // when isAvaialble reports false.
        if (!AppPreferences.isAvaialble()) {
            AppPreferences.getInstance().init(UploadService.this);
        }   /**Start upload process*/
        // This waits until the upload chain ends. The chain runs on AsyncTask threads, not on
        // this intent's worker thread.
        uploadDone = new CountDownLatch(1);
        // Returns at once; the work continues on AsyncTask threads.
        startRefreshToken();
        try {
            // IntentService handles one intent at a time and finishes once onHandleIntent returns,
            // so blocking here keeps the service alive and stops a second pass from overlapping
            // this chain.
            uploadDone.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the started chain is not stopped.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Upload file generate the create the file for upload and update the upload status in the database
     */
    private void writeUploadFile() {
        // Runs before the new file is built, so the records included in it are marked with result
        // 1 (sync_status 2) before any network call.
        updateUploadedData(1);

        // The same random name becomes the file name, the file GUID and the upload name in
        // uploadXML.
        uploadFileName = UUID.randomUUID().toString();

        Utils.deleteUploadFile(this.getApplicationContext(), true);

        UploadFileCreator uploadFileCreator =
                new UploadFileCreator(this, uploadData, uploadFileName);
        uploadFileCreator.constructUploadFile();

        // Keeps the generated name in preferences under AutoUploadFileName.
        AppPreferences.getInstance().setStringSharedPreference("AutoUploadFileName", uploadFileName);
    }

    /**
     * Store the upload result and update the sync status of the uploaded records.
     *
     * @param result 1 before the upload starts, 2 after a successful upload, 3 to reset the records.
     */
    private void updateUploadedData(final int result) {
        // The result is stored even when uploadData is null.
        AppPreferences.getInstance().setIntSharedPreferences("AUTO_UPLOAD_RESULT", result);

        if (uploadData == null) {
            return;
        }

        Map<String, Object> fieldsMap = new HashMap<String, Object>();
        String whereArgs[] = new String[1];

        if (result == 2) {
            // These flags only check for non-null lists, so an empty list still counts as
            // uploaded; the lists are then cleared so a later call does not report them again.
            boolean anySignaturesUploaded = uploadData.getSignatureList() != null;
            boolean anyPicturesUploaded = uploadData.getPictureList() != null;
            DBHandler.getInstance().updateSignatureAndPictureRecords(anyPicturesUploaded, anySignaturesUploaded);

            uploadData.setPictureList(null);
            uploadData.setSignatureList(null);
        }
        // The result maps to a new sync_status and a where argument: 1 sets 2 where the argument
        // is 1, 2 sets 3 where it is 2, and 3 sets 1 where it is 2, which returns written records
        // for another pass.
        if (result == 1) {
            fieldsMap.put("sync_status", 2);
            whereArgs[0] = Integer.toString(1);
        } else if (result == 2) {
            fieldsMap.put("sync_status", 3);
            whereArgs[0] = Integer.toString(2);
        } else if (result == 3) {
            fieldsMap.put("sync_status", 1);
            whereArgs[0] = Integer.toString(2);
        }

        Utils.updateUploadedData(uploadData, fieldsMap, whereArgs);
    }

    /**
     * To upload signatures to portal.
     */
    public void uploadSignatures() {
        // A count of 0 means there is nothing to send, or every signature was sent earlier.
        if (signaturesToUpload <= 0) {
            return;
        }
        DBHandler dbManager = DBHandler.getInstance();
        int uploaded = 0;
        for (String signatureID : signatureIDsToUpload) {
            final String filePath = (getApplicationContext().getFilesDir().getAbsolutePath());
            Signature signature = Utils.getSignatureToUpload(signatureID);
            // A temporary file named by the signature GUID holds the bytes so their MD5 can be
            // computed and the file attached to the request.
            File downloadFile = new File(filePath, signature.getGuid());
            try {
                downloadFile.createNewFile();
                FileOutputStream fileOutput = new FileOutputStream(downloadFile);
                fileOutput.write(signature.getSignature());
                fileOutput.close();
                FileInputStream inputFile = new FileInputStream(downloadFile);
                String md5 = Utils.fileToMD5(inputFile);
                signature.setFileMd5(md5);
                // The size is the byte array length, which matches what was written to the file.
                signature.setFileSize(signature.getSignature().length);
                BatchApi batchReportingAPI = new BatchApi();
                // Any non-null response counts as success and sets that signature's sync status to
                // 4.
                if (batchReportingAPI.batchUploadSignature(signature.toJSON(), downloadFile) != null) {
                    uploaded++;
                    dbManager.updateSignatureSyncStatus(Integer.valueOf(signatureID), 4);
                }
                if (downloadFile.exists()) {
                    downloadFile.delete();
                }
            } catch (Exception e) {
                // A failure for one signature is logged, and the loop moves on to the next ID.
                Logger.e("Error: ", e.getMessage());
            }
        }
        // The count is cleared only if all signatures succeeded; for example, with 2 of 3 sent it
        // stays 3.
        if (uploaded == signaturesToUpload) {
            signaturesToUpload = 0;
        }
    }

    /**
     * To upload xml file to portal.
     */
    private void uploadXML() {
        int version;
        File downloadFile;
        FileUploadModel data = new FileUploadModel();
        // This reads the file that writeUploadFile built under the same name in the files
        // directory.
        downloadFile = new File(this.getFilesDir().getAbsolutePath(), uploadFileName);
        data.setFileName(uploadFileName);
        // The ClientVersion preference, defaulting to "2.1", goes through Utils.stringToInt and is
        // sent as the application id.
        version = Utils.stringToInt(AppPreferences.getInstance().
                getStringSharedPreference("ClientVersion", "2.1"));
        data.setApplicationId(version);
        data.setFileGuid(uploadFileName);
        // File.length gives 0 if the file does not exist.
        data.setFileLength(downloadFile.length());
        FileInputStream inputFile;
        try {
            inputFile = new FileInputStream(downloadFile);
            String md5 = Utils.fileToMD5(inputFile);
            data.setFileMD5(md5);
            BatchApi batchReportingAPI = new BatchApi();
            // Only a non-null response moves records to status 3 and resets the last-upload time.
            // On an exception they go back to status 1, to be sent again.
            if (batchReportingAPI.batchUploadData(uploadFileName, data.toJSONString(), downloadFile) != null) {
                Logger.d(TAG, "File upload successfully");
                updateUploadedData(2);
                Model.getInstance().resetLastUploadedTime();
            }
        } catch (Exception e) {
            Logger.e("Error: ", e.getMessage());
            updateUploadedData(3);
        }
    }

    /**
     * Refresh the token, then start the upload
     */
    private void startRefreshToken() {
        // doInBackground runs on a pool thread and onPostExecute on the main thread, so each next
        // step is started from the main thread.
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public Boolean doInBackground(Void... v) {
                try {
                    // An ApiException is logged and reported as false; other exceptions are not
                    // caught here.
                    return Utils.refreshToken();
                } catch (ApiException e) {
                    Logger.e(TAG, "Exception on refreshing token: " + e.getMessage());
                }
                return false;
            }

            @Override
            public void onPostExecute(Boolean tokenRefreshed) {
                if (tokenRefreshed) {
                    executeAction();
                } else {
                    Logger.e(TAG, "Error in refreshing token");
                    // Ends the pass without writing or sending anything, so no record statuses
                    // change.
                    uploadDone.countDown();
                }
            }
        }.execute();
    }

    /**
     * Upload all the asset its picture and signature and API call for xml posting
     */
    private void executeAction() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public Void doInBackground(Void... ids) {
                // Both queries use argument 1, and the results replace the shared lists read by
                // the later steps.
                assetPictureIDsToUpload = DBHandler.getInstance().getPictureIDsToUpload(1);
                signatureIDsToUpload = DBHandler.getInstance().getSignatureIDsToUpload(1);
                uploadData = Model.getInstance().getUploadData();
                // The file is written and records are marked before any picture or signature is
                // sent.
                writeUploadFile();
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                // Pictures go first, then signatures, and the file last; for example, 0 pictures
                // and 2 signatures lead to startSignatureUpload, then uploadXmlFile.
                picturesToUpload = assetPictureIDsToUpload.size();
                signaturesToUpload = signatureIDsToUpload.size();
                if (picturesToUpload > 0) {
                    startUploadPicture();
                } else if (signaturesToUpload > 0) {
                    startSignatureUpload();
                } else {
                    uploadXmlFile();
                }
            }
        }.execute();
    }

    /**
     *  Start signature upload on background thread
     */
    public void startSignatureUpload() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public Void doInBackground(Void... ids) {
                uploadSignatures();
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                // The file upload follows whether or not the signatures succeeded.
                uploadXmlFile();
            }
        }.execute();
    }

    /**
     * Start XML upload to the portal on background thread
     */
    public void uploadXmlFile() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public Void doInBackground(Void... ids) {
                uploadXML();
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                // Releases the waiting intent thread once the file upload has been tried.
                uploadDone.countDown();
            }
        }.execute();
    }

    /**
     * Start picture upload to portal on background thread
     */
    public void startUploadPicture() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public Void doInBackground(Void... ids) {
                try {
                    // Errors are caught so that the chain still moves on to signatures or the
                    // file.
                    uploadPictures();
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage());
                }
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                if (signaturesToUpload > 0) {
                    startSignatureUpload();
                } else {
                    uploadXmlFile();
                }
            }
        }.execute();
    }


    /**
     * Upload pictures to the portal
     */
    public void uploadPictures() {
        try {
            DBHandler dbManager = DBHandler.getInstance();
            if (picturesToUpload > 0) {
                final String filePath =
                        (getApplicationContext().getFilesDir().getAbsolutePath());
                for (String pictureID : assetPictureIDsToUpload) {
                    try {
                        ItemPicture itemPicture = Utils.getPictureToUpload(pictureID);
                        File downloadFile = new File(filePath, itemPicture.getGuid());
                        // A temporary file named by the picture GUID holds the bytes for upload.
                        // It is deleted after the upload attempt.
                        downloadFile.createNewFile();
                        FileOutputStream fileOutput = new FileOutputStream(downloadFile);
                        fileOutput.write(itemPicture.getPicture());
                        fileOutput.close();
                        FileInputStream inputFile = new FileInputStream(downloadFile);
                        String md5 = Utils.fileToMD5(inputFile);
                        itemPicture.setFileMd5(md5);
                        itemPicture.setFileSize(itemPicture.getPicture().length);
                        BatchApi batchReportingAPI = new BatchApi();
                        // The HTTP-info variant exposes the status code, and only a 200 sets the
                        // picture's sync status to 4.
                        ApiResponse<File> response =
                                batchReportingAPI.batchUploadPictureWithHttpInfo(itemPicture.toJSONString(), downloadFile);
                        if ((response != null) && (response.getStatusCode() == 200)) {
                            dbManager.updatePictureSyncStatus(Integer.valueOf(pictureID), 4);
                        }
                        if (downloadFile.exists()) {
                            // Removes the temporary copy after the attempt.
                            downloadFile.delete();
                        }
                    } catch (Exception e) {
                        // A failed picture is logged and the loop goes on to the next ID.
                        Logger.e(TAG, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }


}
