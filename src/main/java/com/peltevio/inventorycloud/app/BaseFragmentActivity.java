/*
 * Shared base for the app's activities; its lifecycle methods keep per-screen state in step.
 * onCreate registers an inner subscriber on the app bus and attaches the TaskFragment. onResume
 * refreshes the toolbar's sync time and offline indicator and starts a network monitor, which
 * onPause stops. Dialog button actions arrive through the DialogActionHandler methods, go to every
 * handler the fragments registered for that dialog id, and then run the built-in action for the
 * dialogs this class opens itself. A single progress dialog is reused, and it is created and
 * changed only on the UI thread.
 */
package com.peltevio.inventorycloud.app;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.camerascanner.CameraScannerActivity;
import com.peltevio.inventorycloud.eventbus.AppQuitEvent;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.DismissSpinnerEvent;
import com.peltevio.inventorycloud.eventbus.ScanEvent;
import com.peltevio.inventorycloud.fragment.AlertDialogFragment;
import com.peltevio.inventorycloud.fragment.BaseFragment;
import com.peltevio.inventorycloud.fragment.TaskFragment;
import com.peltevio.inventorycloud.listener.NetworkStateListener;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.MonitorNetworkState;
import com.peltevio.inventorycloud.util.UploadRunner;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.PinView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the app's activities. It keeps the retained TaskFragment, the progress dialog, the
 * dialog action callbacks of the fragments, the toolbar's sync time and network indicator, and the
 * prompts shared by the screens (upload, full sync, quit).
 */
public class BaseFragmentActivity extends AppCompatActivity implements AlertDialogFragment.DialogActionHandler {

    private static final String TAG = BaseFragmentActivity.class.getSimpleName();
    /**
     * Tag under which the task fragment is looked up again when the activity is created anew.
     */
    private static final String TAG_TASK_FRAGMENT = "task_fragment";
    /**
     * Dialog ids passed to the prompts below and matched in handlePositiveAction and
     * handleNegativeAction to choose the built-in action.
     */
    private static final String DLG_UPLOAD_PROMPT = "dlg_upload_prompt";
    private static final String DLG_UPLOAD_PROMPT_LOGOUT = "dlg_upload_prompt_logout";
    private static final String DLG_FULLSYNC_PROMPT = "dlg_fullsync_prompt";
    private static final String DLG_APP_REDIRECT = "dialog_app_redirect";
    private static final String DLG_SSL_HANDSHAKE = "dlg_error_ssl_handshake";
    private static final String DLG_APP_QUIT = "dlg_app_quit";

    protected TaskFragment taskFragment;
    protected TextView toolbarTitle;
    protected TextView dbSyncTime;
    protected LinearLayout networkIndicatorLayout;
    /**
     * True while the site filter of the login runs, before any database or model exists
     */
    protected boolean isLoginSiteFilter;

    /**
     * Handlers per dialog id. addDialogActionCallback skips duplicates, so a handler appears at
     * most once in the list for an id.
     */
    private Map<String, List<AlertDialogFragment.DialogActionHandler>> dialogActionCallbacks = new HashMap<>();
    private ProgressDialog progressDialog;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted through
     * getHandler run on the UI thread.
     */
    private Handler handler = new Handler();
    private MonitorNetworkState monitorNetworkState;
    /**
     * The bus sees only this inner object's subscriber, so the register call in onCreate and the
     * unregister call in onDestroy bound the time this activity reacts to AppQuitEvent.
     */
    private EventBus eventBus = new EventBus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getBusInstance().register(eventBus);
        // Called for its effect: it finds or attaches the TaskFragment, so taskFragment is set
        // before subclass code that runs after super.onCreate uses it.
        getTaskFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateSyncTime();
        updateNetworkIndicator(Utils.isNetworkAvailable(this));
        // a new monitor each time, as it counts the networks reported since its registration
        monitorNetworkState = new MonitorNetworkState();
        monitorNetworkState.setNetworkStateListener(new NetworkStateListener() {
            @Override
            public void isNetworkStateChanged(final boolean isOnline) {
                // The model flag is set on the thread that reports the change. Only the view
                // update is posted to the UI thread, because views may be touched only there.
                Model.getInstance().setDeviceIsOfflineMode(!isOnline);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateNetworkIndicator(isOnline);
                    }
                });
            }
        });
        monitorNetworkState.registerNetworkRequestCallBack(this);
    }

    @Override
    protected void onPause() {
        // This pairs with the registration in onResume, and the next resume builds a new monitor.
        monitorNetworkState.unRegisterNetworkCallBack();
        // spinner popups belong to this window, close them before it goes away
        BusProvider.getBusInstance().post(new DismissSpinnerEvent());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        BusProvider.getBusInstance().unregister(eventBus);
        if (taskFragment != null) {
            taskFragment.onActivityDestroy();
        }
        // A dialog still showing when its window is destroyed leaks that window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Looks up the toolbar of the layout and makes it the action bar
     */
    protected Toolbar initToolbar() {
        // Layouts without these views leave the fields null, and updateSyncTime and
        // updateNetworkIndicator check for that.
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbarTitle = (TextView) findViewById(R.id.my_toolbar_title);
        dbSyncTime = (TextView) findViewById(R.id.db_sync_time);
        networkIndicatorLayout = (LinearLayout) findViewById(R.id.network_indicator);
        setSupportActionBar(toolbar);
        return toolbar;
    }

    private void updateSyncTime() {
        // Nothing is shown until a download time has been stored. The stored string is placed
        // as-is into the db_last_synced text.
        String downloadedTime = AppPreferences.getInstance().getStringSharedPreference("DBDownloadedTime");
        if (dbSyncTime != null && !TextUtils.isEmpty(downloadedTime)) {
            dbSyncTime.setText(String.format(getString(R.string.db_last_synced), downloadedTime));
        }
    }

    private void updateNetworkIndicator(boolean isOnline) {
        if (networkIndicatorLayout != null) {
            // The indicator is visible only while offline.
            networkIndicatorLayout.setVisibility(isOnline ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Returns the retained task fragment, adding it on the first call
     */
    public TaskFragment getTaskFragment() {
        if (taskFragment == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // When the activity is created anew, the fragment manager may already hold the
            // fragment under its tag, so it is looked up before a new one is made. commitNow adds
            // a new fragment at once, so it can be found by tag straight afterwards.
            taskFragment = (TaskFragment) fragmentManager.findFragmentByTag(TAG_TASK_FRAGMENT);
            if (taskFragment == null) {
                taskFragment = new TaskFragment();
                fragmentManager.beginTransaction().add(taskFragment, TAG_TASK_FRAGMENT).commitNow();
            }
        }
        return taskFragment;
    }

    /**
     * Returns the screen in the main content container (the left one of a split screen), or null
     */
    public BaseFragment getCurrentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // content_left is checked first, so in a split layout the left pane wins even when
        // content_frame also holds a fragment. A fragment that is not a BaseFragment gives null.
        Fragment fragment = fragmentManager.findFragmentById(R.id.content_left);
        if (fragment == null) {
            fragment = fragmentManager.findFragmentById(R.id.content_frame);
        }
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    public Handler getHandler() {
        return handler;
    }

    public String getString(String key) {
        // Text is looked up by key through Utils.getString; the prompts below pass their keys this
        // way.
        return Utils.getString(this, key);
    }

    /**
     * Registers a handler for the button actions of the dialog with the given id
     */
    public void addDialogActionCallback(String dialogId, AlertDialogFragment.DialogActionHandler callback) {
        List<AlertDialogFragment.DialogActionHandler> callbacks = dialogActionCallbacks.get(dialogId);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            dialogActionCallbacks.put(dialogId, callbacks);
        }
        // Adding the same handler twice for one id keeps a single entry, so it is called once per
        // action.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeDialogActionCallback(String dialogId, AlertDialogFragment.DialogActionHandler callback) {
        List<AlertDialogFragment.DialogActionHandler> callbacks = dialogActionCallbacks.get(dialogId);
        if (callbacks != null) {
            // An id with no list is ignored, and an emptied list stays in the map after its last
            // handler is removed.
            callbacks.remove(callback);
        }
    }

    private List<AlertDialogFragment.DialogActionHandler> getCallbacks(String dialogId) {
        List<AlertDialogFragment.DialogActionHandler> callbacks = dialogActionCallbacks.get(dialogId);
        // a copy, so a handler may unregister while it is called
        return callbacks == null ? new ArrayList<AlertDialogFragment.DialogActionHandler>() : new ArrayList<>(callbacks);
    }

    @Override
    public void handlePositiveAction(String dialogId, DialogInterface dialog) {
        Logger.d(TAG, "handlePositiveAction: " + dialogId);
        // Registered handlers run first and the built-in action for this class's own dialogs runs
        // after them. A handler cannot stop the built-in action.
        for (AlertDialogFragment.DialogActionHandler callback : getCallbacks(dialogId)) {
            callback.handlePositiveAction(dialogId, dialog);
        }
        if (DLG_UPLOAD_PROMPT.equals(dialogId)) {
            Utils.startUploadActivity(this, UploadRunner.UPLOAD);
        } else if (DLG_UPLOAD_PROMPT_LOGOUT.equals(dialogId)) {
            // On the logout prompt, yes starts the upload service and goes to login at once. No,
            // in handleNegativeAction, goes to login without uploading.
            startUploadService(true);
            startLoginActivity();
        } else if (DLG_FULLSYNC_PROMPT.equals(dialogId)) {
            Utils.startUploadActivity(this, UploadRunner.FULL_SYNC);
        } else if (DLG_APP_REDIRECT.equals(dialogId)) {
            Utils.launchAssetCloudApp(this);
        } else if (DLG_SSL_HANDSHAKE.equals(dialogId)) {
            onProceedClicked();
        } else if (DLG_APP_QUIT.equals(dialogId)) {
            BusProvider.getBusInstance().post(new AppQuitEvent());
        }
    }

    @Override
    public void handleNegativeAction(String dialogId, DialogInterface dialog) {
        for (AlertDialogFragment.DialogActionHandler callback : getCallbacks(dialogId)) {
            callback.handleNegativeAction(dialogId, dialog);
        }
        if (DLG_UPLOAD_PROMPT_LOGOUT.equals(dialogId)) {
            startLoginActivity();
        }
    }

    @Override
    public void handleNeutralAction(String dialogId, DialogInterface dialog) {
        for (AlertDialogFragment.DialogActionHandler callback : getCallbacks(dialogId)) {
            callback.handleNeutralAction(dialogId, dialog);
        }
    }

    @Override
    public void handleChoice(String dialogId, int which, DialogInterface dialog) {
        for (AlertDialogFragment.DialogActionHandler callback : getCallbacks(dialogId)) {
            callback.handleChoice(dialogId, which, dialog);
        }
    }

    @Override
    public void handleInputPositiveAction(String dialogId, String input, DialogInterface dialog) {
        for (AlertDialogFragment.DialogActionHandler callback : getCallbacks(dialogId)) {
            callback.handleInputPositiveAction(dialogId, input, dialog);
        }
    }

    @Override
    public void handleInputNegativeAction(String dialogId, String input, DialogInterface dialog) {
        for (AlertDialogFragment.DialogActionHandler callback : getCallbacks(dialogId)) {
            callback.handleInputNegativeAction(dialogId, input, dialog);
        }
    }

    /**
     * Positive answer to the certificate warning
     */
    protected void onProceedClicked() {
    }

    /**
     * Logs out: pending data is uploaded first, by the upload service with auto upload on, else
     * after asking the user
     */
    protected void logout() {
        // With pending data and AutoUpload on, the upload service starts and login follows without
        // a prompt. With AutoUpload off, "uploadPrompt" is stored as false and the logout prompt
        // is shown, and its answer is handled in handlePositiveAction or handleNegativeAction.
        if (Utils.checkDataForUpload()) {
            if (AppPreferences.getInstance().getBooleanSharedPreference("AutoUpload", false)) {
                startUploadService(true);
                startLoginActivity();
            } else {
                AppPreferences.getInstance().setBooleanSharedPreference("uploadPrompt", false);
                showUploadPrompt(DLG_UPLOAD_PROMPT_LOGOUT);
            }
        } else {
            startLoginActivity();
        }
    }

    private void startLoginActivity() {
        // the open screens close on this event before the login starts
        BusProvider.getBusInstance().post(new AppQuitEvent());
        // The bus delivers the event on the posting thread before post returns. The subscribed
        // activities, this one included through its inner subscriber, are therefore already
        // finishing when the login screen is started.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void startUploadService(boolean autoUpload) {
        Intent intent = new Intent(this, UploadService.class);
        // Both calls in this class pass true for this extra.
        intent.putExtra("AUTO_UPLOAD_RESULT", autoUpload);
        startService(intent);
    }

    public void showProgressBar(final String message) {
        // Every change to the dialog is posted to the UI thread, so these methods may be called
        // from worker threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    // The dialog is created on first use with the first message. Later calls reuse
                    // it and change only the message.
                    progressDialog = Utils.getNonCancellableProgressDialog(BaseFragmentActivity.this, message);
                } else {
                    progressDialog.setMessage(message);
                }
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * Changes the message of the progress dialog; show also shows it when it is hidden
     */
    public void changeProgressMessage(final String message, final boolean show) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    // showProgressBar posts another runnable. Since this code already runs on the
                    // UI thread, that runnable runs right away.
                    showProgressBar(message);
                } else if (progressDialog != null) {
                    // Without show, a dialog that was never created stays absent, and a hidden one
                    // keeps the new message for the next time it is shown.
                    progressDialog.setMessage(message);
                }
            }
        });
    }

    public void dismissProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public boolean isProgressing() {
        // This is read directly, not posted, so it reflects only changes that have already run on
        // the UI thread. A showProgressBar call from a worker thread may not have taken effect
        // yet.
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * Asks whether the data not yet uploaded is to be uploaded now
     */
    public void showUploadPrompt(String dialogId) {
        Utils.showYesNoAlertDialog(this, getSupportFragmentManager(), dialogId,
                getString("MOBILEINVENTORY_PPC_MAIN_MENU_UPLOAD"), getString("IPSYNC_PROMPT_USER_TO_UPLOAD"), 3);
    }

    /**
     * Upload prompt that tells when the data was last uploaded
     */
    public void showUploadPromptWithTime() {
        // The model's last upload time is read by the Date constructor as milliseconds since the
        // epoch. It is formatted with the app's display pattern and placed into the db_last_synced
        // text below the dirty data warning.
        SimpleDateFormat format = new SimpleDateFormat(Utils.getDBSyncDisplayDateTimeFormat(this));
        String message = getString("UPLOAD_PROMPT_DIRTY_DATA") + "\n"
                + String.format(getString(R.string.db_last_synced),
                format.format(new Date(Model.getInstance().getLastUploadedTime())));
        Utils.showYesNoAlertDialog(this, getSupportFragmentManager(), DLG_UPLOAD_PROMPT,
                getString("MOBILEINVENTORY_PPC_MAIN_MENU_UPLOAD"), message, 3);
    }

    public void showAppQuitDialog() {
        Utils.showYesNoAlertDialog(this, getSupportFragmentManager(), DLG_APP_QUIT,
                getString("MOBILEINVENTORY_PPC_QUIT_TITLE"), getString("quit_app"), 3);
    }

    public void startSearchActivity() {
        // 2001 is the request code that onActivityResult receives with the search screen's result.
        startActivityForResult(new Intent(this, SearchActivity.class), 2001);
    }

    public void startSettingsActivity() {
        Intent intent = new Intent(this, FragHolderActivity.class);
        intent.putExtra("framentId", 1);
        startActivity(intent);
    }

    /**
     * Stores a device id for the device registration, once
     */
    public void storeDeviceId() {
        AppPreferences preferences = AppPreferences.getInstance();
        // The id is stored only when none exists yet, so later calls keep the first stored value.
        if (TextUtils.isEmpty(preferences.getStringSharedPreference("DeviceId"))) {
            preferences.setStringSharedPreference("DeviceId",
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    /**
     * Scan button of the keyboard accessory: scans into the focused field of the current screen
     */
    public void onScanClick() {
        View currentFocus = getCurrentFocus();
        BaseFragment baseFragment = getCurrentFragment();
        // Without a focused view, or without a BaseFragment in the content containers, there is no
        // field to scan into, so nothing happens.
        if (currentFocus == null || baseFragment == null) {
            return;
        }
        Utils.closeSoftKeyboard(this, currentFocus.getWindowToken());
        ScanEvent scanEvent = new ScanEvent();
        ViewGroup parentView = (ViewGroup) currentFocus.getParent();
        // When focus is in one of a PinView's inputs, the scan targets the PinView's id rather
        // than the single input box.
        if (parentView instanceof PinView) {
            scanEvent.fieldId = parentView.getId();
        } else {
            scanEvent.fieldId = currentFocus.getId();
        }
        // The event, holding the field to fill, the field after it and the screen that started the
        // scan, is stored in the model before the camera screen starts with request code 101.
        scanEvent.nextFieldId = currentFocus.getNextFocusDownId();
        scanEvent.scanInitiator = baseFragment.getFragmentId();
        Model.getInstance().setScanEvent(scanEvent);
        startActivityForResult(new Intent(this, CameraScannerActivity.class), 101);
    }

    private class EventBus {
        @Subscribe
        public void onQuitEvent(AppQuitEvent event) {
            // While it is registered, every AppQuitEvent on the bus finishes this activity,
            // including the ones this class posts itself from the quit dialog and before the
            // login.
            finish();
        }
    }
}
