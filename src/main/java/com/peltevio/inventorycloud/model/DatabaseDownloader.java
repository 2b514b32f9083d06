/*
 * Prepares a file slot in the app-private "databases" directory, moves a downloaded temp file into
 * it and checks it against the MD5 reported by the server model. The path is saved to preferences
 * under "DatabasePath" only when the checksum matches. The constructor calls initFile at once,
 * which deletes any file already named databaseName, so building this object discards the current
 * database file. The dialog methods cast the context to Activity and post work to its UI thread,
 * so the context must be an Activity. A cancel from the dialog comes back through onDatabaseCancel
 * and is passed on to the caller's listener.
 */
package com.peltevio.inventorycloud.model;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.peltevio.inventorycloud.callback.DatabaseCancelListener;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DBDownloadProgressDialog;

import io.swagger.client.model.FileDownloadResultModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class DatabaseDownloader implements DatabaseCancelListener {

    private static final String TAG = DatabaseDownloader.class.getSimpleName();
    private String databasePath;
    private Context context;
    private String databaseName;
    private FileDownloadResultModel fileDownloadModel;
    /**
     * Starts false and is only ever set to true, so once a match is recorded later calls return
     * true as well.
     */
    private boolean md5SignatureMatches = false;
    private DBDownloadProgressDialog progressDialog;
    private DatabaseCancelListener databaseCancelListener;

    public DatabaseDownloader(Context context, FileDownloadResultModel fileDownloadModel,
                              String databaseName, DatabaseCancelListener databaseCancelListener) {
        this.context = context;
        this.fileDownloadModel = fileDownloadModel;
        this.databaseName = databaseName;
        this.databaseCancelListener = databaseCancelListener;
        initFile();
    }

    /**
     * The temp file is renamed over the slot made by initFile and the hash is computed from the
     * file at its new location. If the rename fails or an IOException occurs, the method logs it
     * and returns the current flag without saving the path.
     */
    public boolean storeDatabase(File tempFile) {
        try {
            File dbDir = context.getDir("databases", Context.MODE_PRIVATE);
            File dataBaseFile = new File(dbDir.getAbsolutePath(), databaseName);
            if (tempFile.renameTo(dataBaseFile)) {
                Logger.d(TAG, "Database downloaded and replaced");
                String outMd5String = Utils.fileToMD5(new FileInputStream(dataBaseFile));
                Logger.d(TAG, "outMd5String: " + outMd5String);
                Logger.d(TAG, "fileDownloadModel.md5: " + fileDownloadModel.getFileMD5());
                if (outMd5String.equals(fileDownloadModel.getFileMD5())) {
                    md5SignatureMatches = true;
                    // databasePath comes from initFile and points at the same file the temp file
                    // was just moved to.
                    AppPreferences.getInstance().setStringSharedPreference("DatabasePath", databasePath);
                }
            } else {
                Logger.e(TAG, "Downloaded database couldn't be replaced to application database");
            }

        } catch (IOException e) {
            Logger.e(TAG, e.getMessage(), e);
        }
        return md5SignatureMatches;
    }

    /**
     * Deleting and recreating leaves an empty file at the path. If createNewFile throws,
     * databasePath stays null.
     */
    private void initFile() {
        File dbDir = context.getDir("databases", Context.MODE_PRIVATE);
        if (!dbDir.exists()) {
            dbDir.mkdirs();
        }
        File file = new File(dbDir.getAbsolutePath(), databaseName);
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            databasePath = file.getAbsolutePath();
        } catch (IOException e) {
            Logger.e(TAG, e.getMessage(), e);
        }

    }

    /**
     * The dialog is created once and reused, and orientation is locked while it is up so the
     * screen does not rotate mid-download.
     */
    public void showProgressDialog() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    progressDialog = new DBDownloadProgressDialog(context,
                            DatabaseDownloader.this, 1);
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                    ((Activity) context).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                }
            }
        });
    }

    /**
     * Runs on the calling thread rather than through runOnUiThread, and restores orientation only
     * when a visible dialog was actually dismissed.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            ((Activity) context).setRequestedOrientation(13);
        }
    }

    /**
     * The text is built on the calling thread, e.g. 42 gives the localized transferring label
     * followed by " 42%". The UI update uses progressDialog without a null check, so
     * showProgressDialog must have been posted first.
     */
    public void setProgress(final int progressPercent) {
        final String progressText = Utils.getString(context,
                "IPSYNC_PROGRESS_TRANSFERRING") + " " + progressPercent + "%";
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.setProgress(progressPercent);
                progressDialog.setLoadingMessage(progressText);
            }
        });
    }


    @Override
    public void onDatabaseCancel() {
        // Cancel database download
        dismissProgressDialog();
        // Stores 1 under "DBDownloadStatus" before telling the listener, so code reading that
        // preference already sees the cancel when the listener runs.
        AppPreferences.getInstance().setIntSharedPreferences("DBDownloadStatus", 1);
        databaseCancelListener.onDatabaseCancel();
    }

}
