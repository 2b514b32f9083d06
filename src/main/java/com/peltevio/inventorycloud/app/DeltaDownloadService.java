package com.peltevio.inventorycloud.app;

import android.app.IntentService;
import android.content.Intent;

import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.DeltaServiceUtils;
import com.peltevio.inventorycloud.util.Logger;

import io.swagger.client.ApiException;
import io.swagger.client.api.BatchApi;
import io.swagger.client.api.PublicMobileSyncApi;
import io.swagger.client.model.ClientDBRequestModel;
import io.swagger.client.model.FileDownloadModel;
import io.swagger.client.model.FileDownloadResultModel;
import io.swagger.client.model.MobileDataChangeRequest;
import io.swagger.client.model.MobileICDataChanges;
import io.swagger.client.model.WaspResultOfFileDownloadResultModel;
import io.swagger.client.model.WaspResultOfMobileICDataChanges;

import java.io.File;

/**
 * An {@link IntentService} which downloads all the delta records from the server.
 * This service downloads all the modified,added records from the server.
 * If the server asks for all data to be downloaded, this will generate
 * the database on the server and downloads it.
 */
public class DeltaDownloadService extends IntentService {
    private static final String TAG = DeltaDownloadService.class.getSimpleName(); // Service class name
    private PublicMobileSyncApi mobileSyncApi;
    private BatchApi batchControllerApi;

    public DeltaDownloadService() {
        // IntentService handles intents one at a time on a worker thread, so the network calls
        // below do not block the UI.
        super("delta_download_service");
        mobileSyncApi = new PublicMobileSyncApi();
        batchControllerApi = new BatchApi();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.d(TAG, "DeltaDownloadService started");

        // Get the last synced row version.
        long lastRowVersion = Model.getInstance().getParams().getDataVersion();

        //Get the delta changes since the last row version
        final MobileDataChangeRequest dataChangeRequest = new MobileDataChangeRequest();
        dataChangeRequest.setLastRowVersion(lastRowVersion);
        // One request per intent, capped at 200 changes after the last synced row version; there
        // is no follow-up request here for further changes.
        dataChangeRequest.setDeltaDownloadMax(200);
        try {
            Logger.d(TAG, "Get DeltaChanges");
            Logger.d(TAG, "Request" + "\n" + dataChangeRequest.toString());
            WaspResultOfMobileICDataChanges result = mobileSyncApi.publicMobileSyncGetICDataChange(dataChangeRequest);
            handleDeltaChangeResponse(result);
        } catch (ApiException e) {
            e.printStackTrace();
            // On failure the stored row version is untouched, so the next run asks for the same
            // range again.
            Logger.e(TAG, "Error" + "\n" + e.toString());
        }
    }

    /**
     * Update the local database with the server changes
     *
     * @param result the delta changes returned by the server
     */
    private void handleDeltaChangeResponse(WaspResultOfMobileICDataChanges result) {

        // A missing result or payload leaves the local data and row version unchanged.
        if (null == result || null == result.getData()) {
            return;
        }

        final MobileICDataChanges changes = result.getData();
        Logger.d(TAG, "Response" + "\n" + result.toString());

        // Download the Database from the server instead of doing delta changes
        if (Boolean.TRUE.equals(changes.isDownloadAllData())) {
            downloadDatabase();
            return;
        }

        Long currentRowVersion = changes.getCurrentRowVersion();
        // The row version is saved only when it is present and nonzero; a 0 keeps the previous
        // version. Records are inserted in either case.
        if (!(currentRowVersion == null) && !(currentRowVersion == 0)) {
            DeltaServiceUtils.updateParams(currentRowVersion);
        }
        DeltaServiceUtils.insertRecords(changes);
    }

    /**
     * Delete the temporary downloaded database
     */
    private void deleteTempDatabase() {
        // The earlier temp file is removed only if the flag says one exists; the flag itself stays
        // set here.
        if (AppPreferences.getInstance().getBooleanSharedPreference("TempDatabaseExists", false)) {
            String tempDatabaseName = AppPreferences.getInstance().getStringSharedPreference("TempDatabaseName");
            File databasePath = getDir("databases", MODE_PRIVATE);
            File file = new File(databasePath.getAbsolutePath(), tempDatabaseName);
            file.delete();
        }
    }

    /**
     * Download the database from the server
     */
    private void downloadDatabase() {

        // Get the client version
        String clientVersion = AppPreferences.getInstance().getStringSharedPreference("ClientVersion");

        // Prepare the request body for the database generation
        final ClientDBRequestModel clientDBRequestModel = new ClientDBRequestModel();
        clientDBRequestModel.setClientVersion(clientVersion);
        // This filter name is sent again with the download request below, where it must match for
        // the same generated file.
        clientDBRequestModel.setFilterName("No Filter(All Data)@");

        try {
            //Delete the temporary downloaded database
            deleteTempDatabase();

            // Generate the database
            Logger.d(TAG, "Generate Database");
            Logger.d(TAG, "Request" + "\n" + clientDBRequestModel.toString());
            // This is a two-step download: the server first generates the database, then the file
            // is fetched by the name it returns.
            WaspResultOfFileDownloadResultModel response = mobileSyncApi.publicMobileSyncDownloadICSQLiteDatabase(clientDBRequestModel);

            if (response != null && response.getData() != null) {
                // Get the generated database file name
                FileDownloadResultModel fileDownloadResultModel = response.getData();
                Logger.d(TAG, "Response" + "\n" + fileDownloadResultModel.toString());

                // Prepare a request object with the file name just generated
                final FileDownloadModel fileDownloadModel = new FileDownloadModel();
                fileDownloadModel.setApplicationName("InventoryControl");
                fileDownloadModel.setDataType("sqlite");
                fileDownloadModel.setFilterName("No Filter(All Data)@");
                fileDownloadModel.setFileName(fileDownloadResultModel.getFileName());

                // Download the database
                Logger.d(TAG, "Download Database");
                Logger.d(TAG, "Request" + "\n" + fileDownloadModel.toString());

                // Download into the app's databases directory.
                File databasePath = getDir("databases", MODE_PRIVATE);
                // The download is directed into the same private "databases" directory that
                // deleteTempDatabase() cleans.
                batchControllerApi.getApiClient().setTempFolderPath(databasePath.getPath());
                File file = batchControllerApi.batchDownloadData(fileDownloadModel);
                // The flag and name are recorded only when a file comes back, so later code finds
                // the temp database by this name.
                if (null != file) {
                    Logger.d(TAG, "File downloaded successfully");
                    // Set the temporary database flag in the app preferences.
                    AppPreferences.getInstance().setBooleanSharedPreference("TempDatabaseExists", true);
                    AppPreferences.getInstance().setStringSharedPreference("TempDatabaseName", file.getName());
                }
            }
        } catch (ApiException e) {
            Logger.e(TAG, "Exception while downloading database");
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG, "DeltaDownloadService is destroyed");
    }
}
