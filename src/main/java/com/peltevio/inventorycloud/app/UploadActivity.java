/*
 * Runs an upload or sync through UploadRunner and closes with a result for the caller. onCreate
 * reads the action from the intent, defaulting to 1, and starts the runner 200 ms later on the
 * base class handler. Retry and error dialogs route back through the positive and negative
 * handlers. Completion arrives through onUploadComplete or fullSyncCompleted, each of which sets
 * the result and finishes.
 */
package com.peltevio.inventorycloud.app;

import android.content.DialogInterface;
import android.os.Bundle;

import com.peltevio.inventorycloud.listener.UploadCompleteListener;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.UploadRunner;
import com.peltevio.inventorycloud.util.Utils;

/**
 * Activity responsible to perform upload/download service call.
 */
public class UploadActivity extends BaseFragmentActivity implements
        UploadCompleteListener {

    private static final String TAG = "UploadActivity";
    private int uploadAction;
    private UploadRunner uploadRunner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.v(TAG, "onCreate()");
        uploadAction = getIntent().getIntExtra("uploadAction",
                1);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                uploadRunner = new UploadRunner(taskFragment,
                        UploadActivity.this);
                uploadRunner.start(uploadAction);
            }
        }, 200);
    }

    @Override
    public void handlePositiveAction(String tag, DialogInterface dialog) {
        super.handlePositiveAction(tag, dialog);
        Logger.d(TAG, "handlePositiveAction: id - " + tag);
        // Positive on the upload retry dialog reruns the same action with the same runner.
        // Positive on the error dialog gives up with RESULT_CANCELED.
        if (tag.equals("upload_retry")) {
            uploadRunner.start(uploadAction);
        } else if (tag.equals("ErrorDialog")) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void handleNegativeAction(String tag, DialogInterface dialog) {
        super.handleNegativeAction(tag, dialog);
        Logger.d(TAG, "handleNegativeAction: id - " + tag);
        if (tag.equals("download_retry")) {
            // Declining a download retry resets the runner's retry count before leaving.
            uploadRunner.setDownloadRetryCount(0);
            setResult(RESULT_CANCELED);
            finish();
        } else if (tag.equals("upload_retry")) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onUploadComplete(boolean status) {
        // Reports RESULT_OK when the upload succeeded, otherwise RESULT_CANCELED.
        setResult(status ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    public void fullSyncCompleted() {
        // Restarts the database monitor service, then stores the reset download time under
        // last_Download_time before reporting success.
        Utils.stopDatabaseMonitorService(this);
        Utils.startDatabaseMonitorService(this);

        // Reset the last upload and download times after a full sync.
        Model.getInstance().resetLastUploadedTime();
        Model.getInstance().resetLastDownloadTime();

        AppPreferences.getInstance().setLongSharedPreferences("last_Download_time",
                Model.getInstance().getLastDownloadTime());
        setResult(RESULT_OK);
        finish();
    }
}
