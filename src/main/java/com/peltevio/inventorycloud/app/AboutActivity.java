/*
 * Shows the server URL and app version, and lets the user pick log files and/or crash files to
 * e-mail or to copy through Utils.copyFilesToDownloads. The two check boxes drive the enabled
 * state of both buttons through onCheckedChanged, and onClick acts only while at least one box is
 * ticked. Both actions first pass Utils.checkStoragePermission. When a storage grant arrives under
 * request code 255, isDownloadingOffline decides whether the download or the e-mail is run again.
 * getFileNames rebuilds the file list from the boxes each time an action runs.
 */
package com.peltevio.inventorycloud.app;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.dorvidex.logger.model.CrashDetail;
import com.dorvidex.logger.util.LoggerPreference;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "AboutActivity";

    /**
     * onRequestPermissionsResult matches grants and denials only against this code, and results
     * under any other code lead to no action here.
     */
    private static final int PERMISSIONS_REQUEST_WRITE_STORAGE = 255;

    private CheckBox crashListCheckBox;
    private CheckBox logCheckBox;
    private Button   sendButton;
    private Button   downloadButton;
    /**
     * Remembers which action the last click chose, so that a permission grant can resume it; only
     * onClick sets it.
     */
    private boolean  isDownloadingOffline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView serverUrlTextView = (TextView) findViewById(R.id.about_server_url_textview);
        String host = AppPreferences.getInstance().getStringSharedPreference("WebServiceUrl");
        serverUrlTextView.setText(host);
        TextView versionTextView = (TextView) findViewById(R.id.about_version_textview);
        try {
            // The package versionName is shown with a "V" prefix; if the lookup fails, the view
            // keeps its layout text.
            String version = "V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionTextView.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        logCheckBox = (CheckBox) findViewById(R.id.log_checkBox);
        crashListCheckBox = (CheckBox) findViewById(R.id.crashList_checkbox);
        logCheckBox.setOnCheckedChangeListener(this);
        crashListCheckBox.setOnCheckedChangeListener(this);

        sendButton = (Button) findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);
        // Both buttons start disabled and become enabled only through onCheckedChanged once a box
        // is ticked.
        sendButton.setEnabled(false);

        downloadButton = (Button) findViewById(R.id.download_button);
        downloadButton.setOnClickListener(this);
        downloadButton.setEnabled(false);

        List<CrashDetail> crashDetails = LoggerPreference.getInstance(this).getCrashList();
        // The crash box stays disabled when the logger has no recorded crashes, including when the
        // list is null.
        crashListCheckBox.setEnabled(crashDetails != null && !crashDetails.isEmpty());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            Drawable backgroundDrawable = ResourcesCompat.getDrawable(getResources(), R.color.colorPrimary, null);
            actionBar.setBackgroundDrawable(backgroundDrawable);
            actionBar.setTitle(Utils.getString(AboutActivity.this, "SETTINGS_HEADER_INFO"));
        }
        // Replaces the process-wide VM policy with one built without any detections or penalties,
        // so VM-level StrictMode checks stay off for the whole process from here on, not just for
        // this screen.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Cleared first, so that a send clicked after an earlier download is not resumed as a
        // download after a permission grant.
        isDownloadingOffline = false;
        if (logCheckBox.isChecked() || crashListCheckBox.isChecked()) {
            if (view == sendButton) {
                sendEmail();
            } else if (view == downloadButton) {
                isDownloadingOffline = true;
                downloadFiles();
            }
        }
    }

    private void sendEmail() {
        // File names are gathered before the permission check, from the boxes as they stand at
        // click time.
        List<String> fileNames = getFileNames();
        // Without permission no e-mail is built; after a grant, onRequestPermissionsResult calls
        // this method again and the e-mail is built from scratch.
        if (!Utils.checkStoragePermission(AboutActivity.this)) {
            return;
        }
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE, Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{Utils.getString(AboutActivity.this, "MOBILEINVENTORY_LOG_EMAIL_ADDRESS")});
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The subject is the localized subject text, a space, and the current local time formatted
        // as yyyy-MM-dd HH:mm:ss.
        String subject = Utils.getString(AboutActivity.this, "MOBILEINVENTORY_LOG_EMAIL_SUBJECT") + " " + format.format(new Date());
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        // This cast requires Utils.getUriList to return an ArrayList of Parcelable items; any
        // other list type throws ClassCastException here.
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<? extends Parcelable>) Utils.getUriList(AboutActivity.this, fileNames));
        try {
            // The chooser lets the user pick a mail app; if no activity can handle the intent, a
            // short toast reports that.
            startActivity(Intent.createChooser(emailIntent, "Choose an email client from..."));
        } catch (ActivityNotFoundException ex) {
            Logger.e(TAG, ex.getMessage(), ex);
            Toast.makeText(AboutActivity.this, "No email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both buttons use the same condition, recomputed from both boxes whichever box changed.
        sendButton.setEnabled(logCheckBox.isChecked() || crashListCheckBox.isChecked());
        downloadButton.setEnabled(logCheckBox.isChecked() || crashListCheckBox.isChecked());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result decides the outcome.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE) {
                if (isDownloadingOffline) {
                    downloadFiles();
                } else {
                    sendEmail();
                }
            }
        } else {
            if (requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    // On API 33 and above, storage is tested against READ_MEDIA_IMAGES. The toast
                    // appears only when the system would not show a rationale, for example after
                    // the user chose not to be asked again.
                    if(!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)){
                        Toast.makeText(this, R.string.permission_not_granted_storage, Toast.LENGTH_SHORT).show();
                    }

                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // Below API 23 neither branch applies, so a denial there shows no toast.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(this, R.string.permission_not_granted_storage, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // super is called on every path, granted or not.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * With both boxes ticked, the log file names come first, followed by one name per stored
     * crash.
     */
    private List<String> getFileNames() {
        List<String> fileNames = new ArrayList<>();
        if (logCheckBox.isChecked()) {
            fileNames.addAll(Utils.getLogFileNames(AboutActivity.this));
        }
        if (crashListCheckBox.isChecked()) {
            List<CrashDetail> crashDetails = LoggerPreference.getInstance(AboutActivity.this).getCrashList();
            if (crashDetails != null) {
                for (CrashDetail crashDetail : crashDetails) {
                    fileNames.add(crashDetail.getFileName());
                }
            }
        }
        return fileNames;
    }

    private void downloadFiles() {
        if (Utils.checkStoragePermission(AboutActivity.this)) {
            // Success shows the localized message, then the path separator and "InventoryCloud
            // files"; failure shows only the failure text, and a failed permission check shows
            // nothing.
            if (Utils.copyFilesToDownloads(AboutActivity.this, getFileNames())) {
                Toast.makeText(AboutActivity.this, Utils.getString(AboutActivity.this, "DOWNLOAD_OFFLINE_DOWNLOAD_SUCCESSFUL") +
                        File.separator + "InventoryCloud files", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(AboutActivity.this, Utils.getString(AboutActivity.this, "DOWNLOAD_OFFLINE_DOWNLOAD_FAILED"),
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
