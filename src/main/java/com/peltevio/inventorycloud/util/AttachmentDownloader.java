/*
 * Runs as a WorkManager worker that downloads default item pictures whose files are missing on the
 * device. doWork starts the app's AsyncTask and returns success at once, so the downloads continue
 * after the worker reports completion and their failures are only logged. The background task
 * reads every item_picture row and keeps the default rows lacking a local file. It turns them into
 * ItemPicture objects, refreshes the token, fetches each picture through one of two API calls
 * chosen by a feature check, and stores it through Utils.storeAttachment.
 */
package com.peltevio.inventorycloud.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.common.util.Base64Utils;
import com.dorvidex.datatabase.DBHelper;
import com.dorvidex.datatabase.model.query.SelectQuery;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.model.ItemPicture;

import io.swagger.client.api.PublicAttachmentsApi;
import io.swagger.client.model.AssetPicture;
import io.swagger.client.model.WaspResultOfAssetPicture;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttachmentDownloader extends Worker {

    private int attachmentDownloadedCount = 0;
    private HashMap<String, ItemPicture> attachmentRequestQueue = new HashMap<String, ItemPicture>();

    private NotificationCompat.Builder notificationCompat = null;
    private Notification.Builder notification = null;
    private int MAX = 100;
    private int INITIAL = 0;
    private String TAG = AttachmentDownloader.class.getSimpleName();
    private NotificationManager notificationManager;
    private String channelId = "";
    private float totalCount = 0;
    private Context context;
    private boolean isWorkContinue = true;

    public AttachmentDownloader(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Kept for the file lookups and attachment storage done on the background task.
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Logger.d(TAG, "Attachment downloader started");
        startDownloadAttachment();
        // Success is returned without waiting for the downloads, so WorkManager never retries
        // based on their outcome.
        return Result.success();
    }

    private void startDownloadAttachment() {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                downloadPicture();
                return null;
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        };
        // If executeOnExecutor throws, the same task is started with execute instead and the
        // exception is logged.
        try {
            asyncTask.executeOnExecutor();
        } catch (Exception exception) {
            asyncTask.execute();
            Logger.e(TAG, exception.getLocalizedMessage());
        }
    }

    private List<HashMap<String, Object>> getPictureList() {
        DBHelper helper = new DBHelper();
        SelectQuery selectQuery = new SelectQuery();
        // No conditions are set, so every row of item_picture is read.
        selectQuery.setTableName("item_picture");
        List<HashMap<String, Object>> pictureList = helper.selectRecords(selectQuery);
        return pictureList;
    }

    // Keeps default attachments whose local file is missing
    private List<HashMap<String, Object>> removeAttachment(List<HashMap<String, Object>> serverPictureList) {
        List<HashMap<String, Object>> attachmentToDelete = new ArrayList<>();

        try {
            // Only rows whose default_attachment is "1" and that have no local file are returned.
            // A malformed row is logged and skipped, and the scan goes on with the next row.
            for (int index = 0; index < serverPictureList.size(); index++) {
                try {
                    // Each value is read through toString, so a missing key throws; an item_id of
                    // "42" parses to 42, while "abc" throws and that row is skipped.
                    int assetId = Integer.parseInt(serverPictureList.get(index).get("item_id").toString());
                    File file = Utils.getFilePath(context, serverPictureList.get(index).get("file_name").toString(), assetId);
                    // A row is kept only when default_attachment reads exactly "1" and the file is
                    // absent or cannot be resolved; a row with no default_attachment value throws
                    // and is skipped.
                    if (serverPictureList.get(index).get("default_attachment").toString().equals("1")) {
                        if (file == null || !file.exists()) {
                            attachmentToDelete.add(serverPictureList.get(index));
                        }
                    }
                } catch (Exception rowException) {
                    Logger.e(TAG, rowException.getMessage());
                }
            }
        } catch (Exception ex) {
        }

        return attachmentToDelete;
    }

    private void downloadPicture() {
        try {
            List<ItemPicture> itemPictures = new ArrayList<ItemPicture>();
            List<HashMap<String, Object>> serverPictureList = getPictureList();
            // Despite the method name, the list now holds only the rows to download.
            serverPictureList = removeAttachment(serverPictureList);
            for (int index = 0; index < serverPictureList.size(); index++) {

                ItemPicture pictures = new ItemPicture();
                pictures.setDictionary(serverPictureList.get(index));
                itemPictures.add(pictures);
            }
            PublicAttachmentsApi publicAttachmentsApi = new PublicAttachmentsApi();
            DBHelper helper = new DBHelper();
            // When the table lacks default_attachment, the default flag is ignored below and every
            // listed picture is fetched.
            boolean helperColumnExist = helper.isColumnExist("item_picture", "default_attachment");

            // The token is refreshed once, before any request in this run.
            Utils.refreshToken();

            if (!itemPictures.isEmpty()) {
                WaspResultOfAssetPicture response = null;
                // Checked once per run, so every picture uses the same download path.
                boolean isFeatureEnabled = Utils.isFeatureSupported(2);

                for (int j = 0; j < itemPictures.size(); j++) {
                    try {
                        if(itemPictures.get(j).isDefaultAttachment() || !helperColumnExist) {

                            if (isFeatureEnabled) {
                                // This path returns raw bytes, which are wrapped in a Base64
                                // AssetPicture and an error-free result so both paths reach the
                                // same storage code; 3 bytes, for example, become 4 Base64
                                // characters.
                                byte[] resultValue = publicAttachmentsApi.publicAttachmentsAssetPictureNewService(itemPictures.get(j).getPictureId());
                                if (resultValue != null && resultValue.length > 0) {
                                    ItemPicture picture = itemPictures.get(j);
                                    AssetPicture assetPicture = new AssetPicture();
                                    assetPicture.setPicture64(Base64Utils.encode(resultValue));
                                    assetPicture.setAttachmentId(picture.getPictureId());
                                    assetPicture.setAttachmentType(picture.getDataType());
                                    assetPicture.setFileName(picture.getFileName());
                                    assetPicture.setContentType(picture.getDataType());
                                    response = new WaspResultOfAssetPicture();
                                    response.setHasMessage(false);
                                    response.setHasError(false);
                                    response.setData(assetPicture);
                                } else {
                                    // An empty or null body clears the previous picture's
                                    // response, so nothing is stored for this one.
                                    response = null;
                                }

                            } else {
                                response = publicAttachmentsApi.publicAttachmentsGetAssetPicture(itemPictures.get(j).getPictureId());
                            }
                            // Stores only when the result reports no error and carries data.
                            if (response != null && !response.isHasError()) {
                                if (response != null && response.getData() != null) {
                                    Utils.storeAttachment(response.getData(), itemPictures.get(j).getAssetId(), context);

                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure on one picture is logged and the loop goes on with the next.
                        Logger.e(TAG, e.getMessage());
                    }

                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }

    }
}
