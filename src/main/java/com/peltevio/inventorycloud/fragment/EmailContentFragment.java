/*
 * Lets the user tick log files and/or stored crash reports, then either attach them to an email
 * through a chooser or copy them out through Utils.copyFilesToDownloads. The two checkboxes decide
 * whether the send and download buttons are enabled, and onClick records the chosen action in
 * isDownloadingOffline before running it. Both actions gather file names through getFileNames and
 * stop early when Utils.checkStoragePermission fails. onRequestPermissionsResult then reruns the
 * recorded action once request code 255 is granted.
 */
package com.peltevio.inventorycloud.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvidex.logger.model.CrashDetail;
import com.dorvidex.logger.util.LoggerPreference;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EmailContentFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = EmailContentFragment.class.getSimpleName();
    private CheckBox logCheckBox;
    private CheckBox crashListCheckBox;
    private Button sendButton;
    private Button downloadButton;
    /**
     * True only while the last click was on the download button; onRequestPermissionsResult reads
     * it to decide whether a granted permission resumes downloadFiles or sendEmail.
     */
    private boolean isDownloadingOffline;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email_content, null);

        logCheckBox = view.findViewById(R.id.log_checkBox);
        crashListCheckBox = view.findViewById(R.id.crashList_checkbox);
        List<CrashDetail> list = LoggerPreference.getInstance(getActivity()).getCrashList();
        // With no stored crashes the crash checkbox stays disabled, so only logs can be selected.
        crashListCheckBox.setEnabled(list != null && !list.isEmpty());
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Reads sendButton and downloadButton, which are assigned further down; both
                // buttons are enabled exactly when at least one checkbox is ticked.
                sendButton.setEnabled(logCheckBox.isChecked() || crashListCheckBox.isChecked());
                downloadButton.setEnabled(logCheckBox.isChecked() || crashListCheckBox.isChecked());
            }
        };
        logCheckBox.setOnCheckedChangeListener(listener);
        crashListCheckBox.setOnCheckedChangeListener(listener);

        sendButton = view.findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);
        // Starts disabled because neither checkbox is ticked yet; the shared listener above turns
        // it on.
        sendButton.setEnabled(false);

        downloadButton = view.findViewById(R.id.download_button);
        downloadButton.setOnClickListener(this);
        downloadButton.setEnabled(false);

        // Replaces the process-wide StrictMode VM policy with one built with no detections
        // enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        return view;
    }

    @Override
    public void clearScreen() {

    }

    @Override
    public Object getFragmentData(Object obj) {
        return null;
    }

    private void sendEmail() {
        List<String> fileNames = getFileNames();
        // When permission is not yet held the method stops here; the send is retried from
        // onRequestPermissionsResult after a grant with request code 255.
        if (!Utils.checkStoragePermission(getActivity())) {
            return;
        }

        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE, Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString("MOBILEINVENTORY_LOG_EMAIL_ADDRESS")});
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString("MOBILEINVENTORY_LOG_EMAIL_SUBJECT") + " " + sdf.format(new Date()));

        // Lets the receiving email app read the content URIs placed in EXTRA_STREAM.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Utils.getUriList turns each collected file name into a Uri; the cast to ArrayList is
        // what putParcelableArrayListExtra requires.
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<? extends Parcelable>) Utils.getUriList(getActivity(), fileNames));

        try {
            // The chooser asks for a client each time; if no activity can handle the intent, the
            // failure is logged and a short toast is shown instead.
            startActivity(Intent.createChooser(emailIntent, "Choose an email client from..."));
        } catch (ActivityNotFoundException ex) {
            Logger.e(TAG, ex.getMessage(), ex);
            Toast.makeText(getActivity(), "No email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant for request code 255 resumes whichever action was last clicked; a grant for any
        // other code only reaches the superclass call at the end.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 255) {
                if (isDownloadingOffline) {
                    downloadFiles();
                } else {
                    sendEmail();
                }
            }
        } else if (requestCode == 255) {
            // On denial the permission checked for rationale depends on the API level:
            // READ_MEDIA_IMAGES from TIRAMISU, WRITE_EXTERNAL_STORAGE from M below that, nothing
            // earlier. The toast appears only when no rationale should be shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)) {
                    Toast.makeText(getContext(), R.string.permission_not_granted_storage, Toast.LENGTH_SHORT).show();
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getContext(), R.string.permission_not_granted_storage, Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View view) {
        // Reset on every click so that a send following an earlier download is not taken for a
        // download when the permission result comes back.
        isDownloadingOffline = false;
        // Guards against clicks when nothing is ticked, even though both buttons are disabled in
        // that state.
        if (logCheckBox.isChecked() || crashListCheckBox.isChecked()) {
            if (view == sendButton) {
                sendEmail();
            } else if (view == downloadButton) {
                isDownloadingOffline = true;
                downloadFiles();
            }
        }
    }

    private List<String> getFileNames() {
        List<String> fileNames = new ArrayList<>();
        if (logCheckBox.isChecked()) {
            fileNames.addAll(Utils.getLogFileNames(requireContext()));
        }
        if (crashListCheckBox.isChecked()) {
            // An emailAttachment argument of 2 limits the crash attachment to the single
            // CrashDetail passed as exceptionData; any other value attaches every stored crash
            // file. An arguments bundle is required whenever the crash box is ticked.
            if (getArguments().getInt("emailAttachment") == 2) {
                CrashDetail crashDetail = (CrashDetail) getArguments().getSerializable("exceptionData");
                if (crashDetail != null) {
                    fileNames.add(crashDetail.getFileName());

                }
            } else {
                List<CrashDetail> crashList = LoggerPreference.getInstance(getActivity()).getCrashList();
                if (crashList != null) {
                    for (CrashDetail crashDetail : crashList) {
                        fileNames.add(crashDetail.getFileName());
                    }
                }
            }
        }
        return fileNames;
    }

    private void downloadFiles() {
        if (!Utils.checkStoragePermission(getActivity())) {
            return;
        }
        // Copies the currently selected files; the success toast appends the path separator and
        // the folder label InventoryCloud files to the localized message.
        if (Utils.copyFilesToDownloads(getActivity(), getFileNames())) {
            Toast.makeText(getActivity(), getString("DOWNLOAD_OFFLINE_DOWNLOAD_SUCCESSFUL") + File.separator + "InventoryCloud files", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), getString("DOWNLOAD_OFFLINE_DOWNLOAD_FAILED"), Toast.LENGTH_LONG).show();
        }
    }
}
