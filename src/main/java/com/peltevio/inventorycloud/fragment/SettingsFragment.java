/*
 * Runs the settings screen: it binds switches to shared preferences, opens secondary screens, and
 * drives the upload and full-sync flows. Both the upload and full-sync buttons set currentAction
 * and go through startGenerateDatabaseService, which checks the network and refreshes the auth
 * token in the background. On success, an upload is handed to UploadRunner, while a full sync
 * fetches user privileges and resolves working sites. It then either calls generateDatabase
 * directly or opens the site filter lookup, whose SiteFilterCompletedEvent comes back through the
 * inner bus subscriber. When the database arrives, onDatabaseDownloaded reinitialises the model
 * and shows a completion dialog whose positive button closes the activity.
 */
package com.peltevio.inventorycloud.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.BaseFragmentActivity;
import com.peltevio.inventorycloud.app.DialogActivity;
import com.peltevio.inventorycloud.app.FragHolderActivity;
import com.peltevio.inventorycloud.app.LoginActivity;
import com.peltevio.inventorycloud.app.LookupActivity;
import com.peltevio.inventorycloud.eventbus.AppQuitEvent;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.FullSyncEvent;
import com.peltevio.inventorycloud.eventbus.LookupEvent;
import com.peltevio.inventorycloud.eventbus.LookupResultEvent;
import com.peltevio.inventorycloud.eventbus.SiteChangeEvent;
import com.peltevio.inventorycloud.eventbus.SiteFilterCompletedEvent;
import com.peltevio.inventorycloud.listener.UploadCompleteListener;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.model.Lookup;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.ModelInitializer;
import com.peltevio.inventorycloud.util.APIStatus;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.UploadRunner;
import com.peltevio.inventorycloud.util.Utils;
import com.peltevio.inventorycloud.view.DBLocalizedTextView;

import io.swagger.client.ApiException;
import io.swagger.client.api.MobileAccountApi;
import io.swagger.client.api.PublicUsersApi;
import io.swagger.client.model.ClientDBRequestModel;
import io.swagger.client.model.LoginValidateStatus;
import io.swagger.client.model.MobileLoginReturnMessage;
import io.swagger.client.model.UserPrivilegeModel;
import io.swagger.client.model.WaspResultOfUserPrivilegeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings screen fragment; it is also the click and check listener for every control it binds,
 * and the completion listener for UploadRunner.
 */
public class SettingsFragment extends FormFragment implements View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, UploadCompleteListener {

  private static final String TAG = "SettingsFragment";

  /**
   * Dialog tags; handlePositiveAction compares the tag of the dialog that was confirmed against
   * these to decide what to do.
   */
  private static final String DLG_DOWNLOAD_COMPLETED = "download completed";
  private static final String DLG_LOGOUT = "logout_dialog";
  private static final String DLG_UPLOAD_DB_BEFORE_CHANGE =
      "upload_db_before_change";
  private static final String DLG_UPLOAD_COMPLETED = "upload completed";
  private static final String DLG_UPLOAD_DB_BEFORE_CHANGE_FILTER =
                                         "upload_db_before_change_filter";
  private static final String DLG_UPLOAD_DOWNLOAD_COMPLETED =
                                         "upload and download completed";

  private View aboutImageView, changeDBImageView, uploadBtn, fullSyncBtn;
  private View logoutImage;
  private View thumbNailLayout;
  private SwitchCompat logLevelSwitch, autoUploadSwitch;
  private SwitchCompat autoFullSyncAfterUploadSwitch;
  private AppCompatCheckBox applyFilterCB;
  private TextView logLevelTextView, siteTextView;
  private TextView syncTimeTextView;
  private View aboutLayout, viewLogLayout, defaultSiteLayout, crashListLayout;
  private View printerSettingsLayout, serverSettingsLayout;
  private SwitchCompat thumbNailSwitch;
  /**
   * Set by updateUploadBtn and read by updateDownloadBtn, so the upload and full-sync buttons are
   * always enabled in opposite states.
   */
  private boolean uploadDataExists;

  private UploadRunner uploadRunner;
  private EventBus eventBus;
  /**
   * Kept in a field so onDestroy can cancel it while it is still running.
   */
  private AsyncTask<Void, Void, MobileLoginReturnMessage> refreshTokenTask;
  // 1 = upload, 2 = full sync, 5 = upload followed by full sync
  private int currentAction = 1;

  /**
   * Retains the instance across configuration changes, so the bus registration and the running
   * token task survive an activity recreation.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
    eventBus = new EventBus();
    BusProvider.getBusInstance().register(eventBus);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    // Inflates without a parent, so the root view gets no layout params from the container.
    rootView = inflater.inflate(R.layout.fragment_settings, null);
    logoutImage = rootView.findViewById(R.id.settings_logout);
    uploadBtn = rootView.findViewById(R.id.settings_upload_button);
    fullSyncBtn = rootView.findViewById(R.id.settings_full_sync_button);
    aboutImageView = rootView.findViewById(R.id.about_layout);
    logLevelSwitch = (SwitchCompat) rootView.findViewById(R.id.settings_log_level_switch);
    changeDBImageView = rootView.findViewById(R.id.change_db_layout);
    logLevelTextView = (TextView) rootView.findViewById(R.id.log_level_text);

    TextView userNameTextView = (TextView) rootView.findViewById(R.id.settings_userName_textView);
    userNameTextView.setText(AppPreferences.getInstance()
        .getStringSharedPreference("Username"));

    aboutLayout = rootView.findViewById(R.id.about_layout);
    viewLogLayout = rootView.findViewById(R.id.view_log_layout);
    defaultSiteLayout = rootView.findViewById(R.id.working_site_layout);
    siteTextView = (TextView) defaultSiteLayout.findViewById(R.id.working_site_text);
    crashListLayout = rootView.findViewById(R.id.crash_list_layout);
    printerSettingsLayout = rootView.findViewById(R.id.printer_settings_layout);
    serverSettingsLayout = rootView.findViewById(R.id.server_settings_layout);
    syncTimeTextView = (TextView) rootView.findViewById(R.id.db_sync_time);
    LinearLayout autoUploadLayout = (LinearLayout) rootView.findViewById(R.id.auto_upload_layout);
    LinearLayout autoFullSyncLayout = (LinearLayout) rootView
        .findViewById(R.id.auto_full_sync_after_upload_layout);
    // The change-database row and its separator are always hidden, although a click listener is
    // still attached to the row below.
    changeDBImageView.setVisibility(View.GONE);
    View changeDBSeparator = rootView.findViewById(R.id.change_db_separator);
    changeDBSeparator.setVisibility(View.GONE);
    autoUploadSwitch = (SwitchCompat) rootView.findViewById(R.id.settings_auto_upload_switch);
    autoFullSyncAfterUploadSwitch = (SwitchCompat) rootView
        .findViewById(R.id.settings_auto_full_sync_after_upload_switch);
    thumbNailSwitch = (SwitchCompat) rootView.findViewById(R.id.search_thumbnail_switch);
    thumbNailLayout = rootView.findViewById(R.id.search_thumbnail_layout);

    applyFilterCB = (AppCompatCheckBox) rootView.findViewById(R.id.apply_site_filter);
    // The site filter checkbox is shown only when the "Site filter allowed" preference is true;
    // its checked state is later read in the privileges step.
    if (!AppPreferences.getInstance().getBooleanSharedPreference("Site filter allowed", false)) {
      applyFilterCB.setVisibility(View.GONE);
    }

    logoutImage.setOnClickListener(this);

    defaultSiteLayout.setOnClickListener(this);
    fullSyncBtn.setOnClickListener(this);
    aboutImageView.setOnClickListener(this);
    changeDBImageView.setOnClickListener(this);
    // Listeners are attached before the stored values are applied below, so each setChecked call
    // fires onCheckedChanged and writes the same value back to preferences.
    logLevelSwitch.setOnCheckedChangeListener(this);
    viewLogLayout.setOnClickListener(this);
    aboutLayout.setOnClickListener(this);
    crashListLayout.setOnClickListener(this);
    printerSettingsLayout.setOnClickListener(this);

    serverSettingsLayout.setOnClickListener(this);

    uploadBtn.setOnClickListener(this);
    autoUploadSwitch.setOnCheckedChangeListener(this);
    autoFullSyncAfterUploadSwitch.setOnCheckedChangeListener(this);

    autoUploadSwitch
        .setChecked(AppPreferences.getInstance().getBooleanSharedPreference("AutoUpload", false));
    autoFullSyncAfterUploadSwitch.setChecked(AppPreferences.getInstance()
        .getBooleanSharedPreference("AutoFullSyncAfterDownload", false));

    // Upload controls exist only for offline-capable models; updateUploadBtn is called only here,
    // so without offline support the full-sync button keeps its layout-defined enabled state.
    if (Model.getInstance().isOfflineSupported()) {
      uploadBtn.setVisibility(View.VISIBLE);
      autoUploadLayout.setVisibility(View.VISIBLE);
      autoFullSyncLayout.setVisibility(View.VISIBLE);
      updateUploadBtn();
    } else {
      uploadBtn.setVisibility(View.GONE);
      autoUploadLayout.setVisibility(View.GONE);
      autoFullSyncLayout.setVisibility(View.GONE);
    }
    // The runner is given the task fragment and this fragment as its completion listener, so
    // onUploadComplete is called when it finishes.
    uploadRunner = new UploadRunner(getTaskFragment(), this);
    uploadRunner.setCurrentFragment(this);
    updateLogLevelBtn(
        AppPreferences.getInstance().getBooleanSharedPreference("error_log", false));
    setWorkingSites();
    updateSyncTime();
    // The thumbnail listener is attached after setChecked, so restoring the stored value does not
    // write it back.
    if (Model.getInstance().isAttachmentFeatureSupport()) {
      thumbNailSwitch.setChecked(AppPreferences.getInstance()
          .getBooleanSharedPreference("Thumbnail show or hide", false));
      thumbNailSwitch.setOnCheckedChangeListener(this);
    } else {
      thumbNailLayout.setVisibility(View.GONE);
    }
    return rootView;
  }

  /**
   * Turns the model's working site ids into a comma list, for example [3, 7] becomes "3,7". It
   * looks up their names in the local database and shows them, or shows a placeholder text.
   */
  private void setWorkingSites() {
    List<Integer> workingSiteIds = Model.getInstance().getWorkingSites();
    if (!workingSiteIds.isEmpty()) {
      String workingSiteIdList = TextUtils.join(",", workingSiteIds);
      String workingSiteNames = DBHandler.getInstance().getWorkingSiteNames(workingSiteIdList);
      if (!TextUtils.isEmpty(workingSiteNames)) {
        siteTextView.setText(workingSiteNames);
      } else {
        siteTextView.setText(getString("MOBILEINVENTORY_PPC_NO_WORKING_SITES"));
        // None of the ids resolved to a name in the local database, so the model's working sites
        // are cleared to match what is displayed.
        Model.getInstance().setWorkingSites(new ArrayList<Integer>());
      }
    } else {
      siteTextView.setText(getString("MOBILEINVENTORY_PPC_NO_WORKING_SITES"));
    }
  }

  /**
   * Clears the model's last-uploaded time, then shows the stored download time formatted into
   * db_last_synced. If no time is stored, the previous text is left unchanged.
   */
  private void updateSyncTime() {
    Model.getInstance().resetLastUploadedTime();
    String lastDownloadedTime = AppPreferences.getInstance()
        .getStringSharedPreference("DBDownloadedTime");
    if (!TextUtils.isEmpty(lastDownloadedTime)) {
      String syncText = String.format(getString(R.string.db_last_synced), lastDownloadedTime);
      syncTimeTextView.setText(syncText);
    }
  }

  /**
   * Applies the verbose flag to the switch and label and persists it under "error_log"; it is
   * called with the value just read from that same key.
   */
  private void updateLogLevelBtn(boolean isVerbose) {
    logLevelSwitch.setChecked(isVerbose);
    logLevelTextView.setText(isVerbose ? getString("MOBILEINVENTORY_PPC_VERBOSE_LOG_LEVEL_ERRORS")
        : getString("MOBILEINVENTORY_PPC_SEARCH_ALL"));
    AppPreferences.getInstance().setBooleanSharedPreference("error_log", isVerbose);
  }

  /**
   * Tags of the dialogs this fragment answers to, including the literal "dlg_upload_prompt" that
   * has no constant.
   */
  @Override
  public String[] getDialogIds() {
    return new String[] { DLG_LOGOUT, "dlg_upload_prompt",
        DLG_UPLOAD_DB_BEFORE_CHANGE, DLG_UPLOAD_COMPLETED, DLG_DOWNLOAD_COMPLETED, DLG_UPLOAD_DB_BEFORE_CHANGE_FILTER,
        DLG_UPLOAD_DOWNLOAD_COMPLETED };
  }

  @Override
  public String getFragmentId() {
    return TAG;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
    case R.id.settings_logout:
      onLogoutButtonClick();
      break;
    // Opens the shared lookup with the site text as both the lookup id and its target field; the
    // selection is handled in handleLookupResult.
    case R.id.working_site_layout:
      LookupEvent siteLookupEvent = new LookupEvent();
      siteLookupEvent.lookupId = R.id.working_site_text;
      siteLookupEvent.lookupFieldIds = new int[] { R.id.working_site_text };
      siteLookupEvent.nextFieldId = View.NO_ID;
      handleLookup(siteLookupEvent);
      break;
    case R.id.settings_upload_button:
      onSettingUploadButtonClick();
      break;
    case R.id.about_layout:
      launchAboutScreen();
      break;
    case R.id.view_log_layout:
      launchLogScreen();
      break;
    case R.id.crash_list_layout:
      launchCrashListScreen();
      break;
    case R.id.server_settings_layout:
      launchServerSettingsScreen();
      break;
    // The current working sites are saved as a comma list, or as an empty string when there are
    // none, so the privileges step can restore them for the same user.
    case R.id.settings_full_sync_button:
      currentAction = 2;
      List<Integer> workingSiteIds = Model.getInstance().getWorkingSites();
      if (!workingSiteIds.isEmpty()) {
        String workingSiteIdList = TextUtils.join(",", workingSiteIds);
        AppPreferences.getInstance().setStringSharedPreference("last_working_sites", workingSiteIdList);
      } else {
        AppPreferences.getInstance().setStringSharedPreference("last_working_sites", "");
      }

      startGenerateDatabaseService();
      break;
    default:
      break;
    }
  }

  /**
   * Each launcher passes FragHolderActivity a numeric framentId extra that selects which fragment
   * it hosts.
   */
  private void launchCrashListScreen() {
    Intent intent = new Intent(getActivity(), FragHolderActivity.class);
    intent.putExtra("framentId", 17);
    startActivity(intent);
  }

  private void launchLogScreen() {
    Intent intent = new Intent(getActivity(), FragHolderActivity.class);
    intent.putExtra("framentId", 11);
    intent.putExtra("title", getString("title_logs"));
    startActivity(intent);
  }

  /**
   * Tablets show the screen in DialogActivity, named by fragment class; phones use
   * FragHolderActivity with an id.
   */
  private void launchAboutScreen() {
    Intent intent;
    if (Utils.isTabletDevice(getContext())) {
      intent = new Intent(getActivity(), DialogActivity.class);
      intent.putExtra("dialog_extras", AboutFragment.class.getName());
    } else {
      intent = new Intent(getActivity(), FragHolderActivity.class);
      intent.putExtra("framentId", 2);
    }
    startActivity(intent);
  }

  private void launchServerSettingsScreen() {
    Intent intent;
    if (Utils.isTabletDevice(getContext())) {
      intent = new Intent(getActivity(), DialogActivity.class);
      intent.putExtra("dialog_extras", ServerSettingsFragment.class.getName());
    } else {
      intent = new Intent(getActivity(), FragHolderActivity.class);
      intent.putExtra("framentId", 9);
    }
    intent.putExtra("title", getString("MOBILEINVENTORY_PPC_TITLE_SERVER_SETTINGS"));
    startActivity(intent);
  }

  /**
   * After the base class handles the result, a non-empty db_value tag on the site text is parsed
   * as the chosen site id. For example, "12" becomes 12, which is saved as the default site and
   * broadcast in a SiteChangeEvent.
   */
  @Override
  protected void handleLookupResult(LookupResultEvent event) {
    super.handleLookupResult(event);
    if (event.lookupId == R.id.working_site_text) {
      if (siteTextView.getTag(R.id.db_value) != null
          && !TextUtils.isEmpty(siteTextView.getTag(R.id.db_value).toString())) {
        int workingSiteId = Utils.stringToInt(siteTextView.getTag(R.id.db_value).toString());
        DBHandler.getInstance().updateDefaultSiteId(workingSiteId);
        // Notify subscribers of the site change
        SiteChangeEvent changeEvent = new SiteChangeEvent();
        changeEvent.siteId = workingSiteId;
        BusProvider.getBusInstance().post(changeEvent);
      }
    }
  }

  /**
   * Asks for confirmation first; the answer arrives in handlePositiveAction under DLG_LOGOUT.
   */
  private void onLogoutButtonClick() {
    Utils.showYesNoAlertDialog(getActivity(), getFragmentManager(),
        DLG_LOGOUT, getString("MOBILEINVENTORY_PPC_QUIT_TITLE"), getString("LOGOUT_ALERT"),
        3);

  }

  /**
   * On logout, pending upload data is uploaded automatically when AutoUpload is on, before moving
   * to login; with AutoUpload off, the user is prompted instead. Confirming a download-completed
   * dialog closes the host activity.
   */
  @Override
  public void handlePositiveAction(String dialogTag, DialogInterface dialogInterface) {
    Logger.v(TAG, "handlePositiveAction()");
    if (dialogTag.equals(DLG_LOGOUT)) {
      AppPreferences appPref = AppPreferences.getInstance();
      if (Utils.checkDataForUpload()) {
        if (appPref.getBooleanSharedPreference("AutoUpload", false)) {
          // The upload is started and login begins right after it, without waiting for the upload
          // to finish.
          startUploadService(true);
          startLoginActivity();
        } else {
          showUploadPromptOnLogout();
        }
      } else {
        startLoginActivity();
      }
    } else if (dialogTag.equals(DLG_DOWNLOAD_COMPLETED)
        || dialogTag.equals(DLG_UPLOAD_DOWNLOAD_COMPLETED)) {
      getActivity().finish();
    }
  }

  /**
   * Rebuilds the model after a database download. The completion callback may arrive off the main
   * thread, so its work is posted to the UI thread, and it returns early if the fragment is no
   * longer attached.
   */
  private void initializeModel() {
    ModelInitializer modelInitializer = new ModelInitializer(getActivity());
    modelInitializer.setModelInitListener(new ModelInitializer.ModelInitListener() {
      @Override
      public void onModelInitCompleted() {
        if (getActivity() == null) {
          return;
        }
        getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Logger.d(TAG, "Model initialised");
            // The download time is reset and saved before updateSyncTime runs, because that method
            // reads DBDownloadedTime to build the label.
            Model.getInstance().resetLastDownloadTime();
            AppPreferences.getInstance().setLongSharedPreferences("last_Download_time",
                Model.getInstance().getLastDownloadTime());
            // Store DB downloaded time
            AppPreferences.getInstance().setStringSharedPreference("DBDownloadedTime",
                Utils.getLastDbDownloadTime(getContext()));
            updateSyncTime();
            Model.getInstance().resetLastUploadedTime();
            BusProvider.getBusInstance().post(new FullSyncEvent());
            // The database monitor service is stopped and then started, so it restarts against the
            // new database.
            Utils.stopDatabaseMonitorService(getActivity());
            Utils.startDatabaseMonitorService(getActivity());
          }
        });

      }
    });
    modelInitializer.start();
  }

  /**
   * Persists each switch to its own preference key. A switch's checked state is written straight
   * through, so the preferences always mirror the UI.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (buttonView == logLevelSwitch) {
      // Update UI and value in preference
      logLevelTextView.setText(isChecked ? getString("MOBILEINVENTORY_PPC_VERBOSE_LOG_LEVEL_ERRORS")
          : getString("MOBILEINVENTORY_PPC_SEARCH_ALL"));
      AppPreferences.getInstance().setBooleanSharedPreference("error_log", isChecked);
    }

    if (buttonView == autoUploadSwitch) {
      AppPreferences.getInstance().setBooleanSharedPreference("AutoUpload", isChecked);
    }
    if (buttonView == thumbNailSwitch) {
      AppPreferences.getInstance().setBooleanSharedPreference("Thumbnail show or hide", isChecked);
    }
    if (buttonView == autoFullSyncAfterUploadSwitch) {
      AppPreferences.getInstance()
          .setBooleanSharedPreference("AutoFullSyncAfterDownload", isChecked);
    }
  }

  /**
   * Cancels the token task only while it is running, then unregisters from the bus before the
   * fragment is torn down.
   */
  @Override
  public void onDestroy() {
    if (refreshTokenTask != null && refreshTokenTask.getStatus() == APIStatus.Status.RUNNING) {
      refreshTokenTask.cancel(true);
    }
    BusProvider.getBusInstance().unregister(eventBus);
    super.onDestroy();
  }

  /**
   * Posts AppQuitEvent before opening the login screen, so subscribers can react, and then
   * finishes the current activity.
   */
  private void startLoginActivity() {
    Intent intent = new Intent(getActivity(), LoginActivity.class);
    AppQuitEvent event = new AppQuitEvent();
    BusProvider.getBusInstance().post(event);
    startActivity(intent);
    getActivity().finish();
  }

  private class EventBus {

    @Subscribe
    public void onSiteSelectionCompleted(SiteFilterCompletedEvent event) {
      // Continues the full sync only when the site filter screen reports that it completed.
      if (event != null && event.isSiteFilterCompleted) {
        startDatabaseGenerateRequest();
      }
    }
  }

  /**
   * Refreshes the working site label on return, since a lookup or the filter screen may have
   * changed the sites.
   */
  @Override
  public void onResume() {
    super.onResume();
    setWorkingSites();
  }

  @Override
  public Object getFragmentData(Object tag) {
    return null;
  }

  @Override
  public void clearScreen() {

  }

  @Override
  public void fullSyncCompleted() {

  }

  /**
   * Shared entry point for upload and full sync; without a network it shows an error and does
   * nothing else.
   */
  private void startGenerateDatabaseService() {
    if (!Utils.isNetworkAvailable(getActivity())) {
      showErrorDialog(getString("INTERNET_CONNECTION_UNAVAILABLE"));
      return;
    }
    startTaskToRefreshToken();
  }

  /**
   * Shows a non-cancellable progress dialog while refreshing the token, then branches on
   * currentAction in onPostExecute.
   */
  private void startTaskToRefreshToken() {
    progressDialog = Utils.getNonCancellableProgressDialog(getContext(), "Refreshing Token");
    refreshTokenTask = new AsyncTask<Void, Void, MobileLoginReturnMessage>() {

      @Override
      public void onPreExecute() {
        progressDialog.show();
      }

      @Override
      public void onCancelled() {
        super.onCancelled();
        dismissProgressBar();
        Logger.e(TAG, "Refresh token task is cancelled");
      }

      @Override
      public MobileLoginReturnMessage doInBackground(Void... voids) {
        MobileAccountApi apiInstance = new MobileAccountApi();
        MobileLoginReturnMessage loginReturnMessage = null;
        Logger.d(TAG, "RefreshToken");
        try {
          String webServiceUrl = AppPreferences.getInstance()
              .getStringSharedPreference("WebServiceUrl");
          apiInstance.getApiClient().setBasePath(webServiceUrl);
          loginReturnMessage = apiInstance.mobileAccountRefreshToken();
          Logger.d(TAG, "LoginStatus\n" + loginReturnMessage.getValidateLoginStatus());
          // A refreshed token that is not ValidUser falls back to a full login, whose result
          // replaces the refresh result and is stored as the authorization token.
          if (loginReturnMessage.getValidateLoginStatus() == LoginValidateStatus.ValidUser) {
            Logger.d(TAG, "Valid Token");
            Utils.updateAuthorizationToken(loginReturnMessage);
          } else {
            Logger.d(TAG, "Invalid Token, login again");
            loginReturnMessage = Utils.startLoginToDatabase(apiInstance);
            Utils.updateAuthorizationToken(loginReturnMessage);
          }
        } catch (ApiException e) {
          // On an API error the exception is passed to the base handler; the result stays null
          // unless the refresh call had already returned.
          Logger.e(TAG, "Exception on refreshing token: " + e.getMessage());
          handleApiException(e);
        }
        return loginReturnMessage;
      }

      @Override
      public void onPostExecute(MobileLoginReturnMessage loginReturnMessage) {
        dismissProgressBar();
        // A null result ends the flow with only a log entry. Otherwise action 1 runs the upload,
        // and every other action goes on to the privileges step.
        if (loginReturnMessage != null) {
          if (currentAction == 1) {
            // With auto full sync checked, the runner is given action 5 and currentAction becomes
            // 5, so onDatabaseDownloaded later shows the combined upload-and-download dialog.
            if(autoFullSyncAfterUploadSwitch.isChecked()) {
              uploadRunner.setAction(5);
              currentAction = 5;
            } else {
              uploadRunner.setAction(1);
            }
            uploadRunner.executeAction();
          } else {
            startTaskForGetUserPrivileges();
          }

        } else {
          Logger.e(TAG, "Error in refreshing token");
        }
      }
    };
    refreshTokenTask.execute();
  }

  /**
   * The model is reinitialised and a completion dialog is shown. The dialog's tag depends on
   * whether this download followed an upload (action 5), and either tag makes the positive button
   * finish the activity.
   */
  @Override
  protected void onDatabaseDownloaded() {
    initializeModel();
    if (currentAction == 5) {
      Utils.showOkAlertDialog(getFragmentManager(), DLG_UPLOAD_DOWNLOAD_COMPLETED,
          getString("UPLOAD_COMPLETED_AND_DATABASE_DOWNLOADED"),
          getString("UPLOAD_AND_DOWNLOAD"));
    } else {
      Utils.showOkAlertDialog(getFragmentManager(), DLG_DOWNLOAD_COMPLETED,
          getString("DB_DOWNLOAD_COMPLETED"),
          getString("DOWNLOAD"));
    }
  }

  /**
   * Fetches the current user's privileges in the background. Working sites are then resolved,
   * privileges are stored in the model, and the database is generated either directly or after the
   * site filter screen.
   */
  private void startTaskForGetUserPrivileges() {
    progressDialog =
          Utils.getNonCancellableProgressDialog(getContext(), getString("LOADING_MESSAGE_GET_USER_PRIVILEGES"));
    new AsyncTask<Void, Void, WaspResultOfUserPrivilegeModel>() {

      @Override
      public void onPreExecute() {
        progressDialog.show();
      }

      @Override
      public WaspResultOfUserPrivilegeModel doInBackground(Void... voids) {
        WaspResultOfUserPrivilegeModel waspResultOfUserPrivilegeModel = null;
        Logger.d(TAG, "Get Privileges");
        PublicUsersApi api = new PublicUsersApi();
        try {
          Logger.d(TAG, "Get Privileges UserID: " + Utils.getUserId());
          waspResultOfUserPrivilegeModel = api.publicUsersGetUserPrivileges(Utils.getUserId());
        } catch (ApiException e) {
          String errorMsg = e.getMessage();
          // A null exception message is replaced, so the error dialog always has text.
          if (e.getMessage() == null) {
            errorMsg = "Internal Error";
          }
          showErrorDialog(errorMsg);
        }

        return waspResultOfUserPrivilegeModel;
      }

      @Override
      public void onPostExecute(WaspResultOfUserPrivilegeModel resultOfUserPrivilegeModel) {
        if (progressDialog != null && progressDialog.isShowing()) {
          progressDialog.dismiss();
        }

        // A null result shows an error, while a result with no data silently ends the flow after
        // the progress dialog is dismissed.
        if (resultOfUserPrivilegeModel != null) {
          UserPrivilegeModel privilegeModel = resultOfUserPrivilegeModel.getData();
          if (privilegeModel != null) {
            Logger.d(TAG, "UserPrivileges Response: " + privilegeModel.toString());

            String previousUserId = AppPreferences.getInstance().getStringSharedPreference("last_user");
            String lastWorkingSitesIdList = AppPreferences.getInstance()
                .getStringSharedPreference("last_working_sites");

            // The saved sites are reused only for the same user. For example, with "3,7" saved and
            // only site 3 still available locally, [3] is kept when MOBILE_WORKING_SITE is true.
            // Otherwise the server's list is used and saved.
            if (Utils.getUserId().equals(previousUserId) && !TextUtils.isEmpty(lastWorkingSitesIdList)) {
              List<Integer> workingSiteIdList =
                  DBHandler.getInstance().getAvailableWorkingSiteIDs(lastWorkingSitesIdList);
              if (!workingSiteIdList.isEmpty() && AppPreferences.getInstance()
                  .getBooleanSharedPreference("MOBILE_WORKING_SITE", false)) {
                Model.getInstance().setWorkingSites(workingSiteIdList);
              } else {
                Model.getInstance().setWorkingSites(privilegeModel.getWorkingSites());
                setWorkingSiteLocally(privilegeModel);
              }
            } else {
              Model.getInstance().setWorkingSites(privilegeModel.getWorkingSites());
              setWorkingSiteLocally(privilegeModel);
            }

            // The user id is recorded only after the comparison above, so the next sync compares
            // against this user.
            AppPreferences.getInstance().setStringSharedPreference("last_user", Utils.getUserId());

            // Both the filtered privilege list and the full privilege model are stored in the
            // model.
            Model.getInstance().setUserPrivileges(Utils.getPrivilegesForCurrentUser(privilegeModel.getPrivileges()));
            Model.getInstance().setUserPrivilegeModel(privilegeModel);
            // When filtering is allowed and the checkbox is ticked, generation is deferred until
            // the filter screen reports completion on the bus.
            if (AppPreferences.getInstance().getBooleanSharedPreference("Site filter allowed", false)) {
              if (applyFilterCB.isChecked()) {
                launchSiteFilterScreen();
              } else {
                String clientVersion = AppPreferences.getInstance().getStringSharedPreference("ClientVersion");
                ClientDBRequestModel clientDBRequestModel = new ClientDBRequestModel();
                clientDBRequestModel.setClientVersion(clientVersion);
                // No filter by default
                clientDBRequestModel.setFilterName("No Filter(All Data)@");
                generateDatabase();
              }
            } else {
              generateDatabase();
            }
          }
        } else {
          Logger.e(TAG, "Error in get user privileges");
          showErrorDialog("Internal Error");
        }
      }
    }.execute();
  }

  /**
   * Saves the server's working sites as a comma list, or an empty string when the model or its
   * list is null or empty.
   */
  private void setWorkingSiteLocally(UserPrivilegeModel privilegeModel) {
    if (privilegeModel != null && privilegeModel.getWorkingSites() != null
        && !privilegeModel.getWorkingSites().isEmpty()) {
      String workingSiteIds = TextUtils.join(",", privilegeModel.getWorkingSites());
      AppPreferences.getInstance().setStringSharedPreference("last_working_sites", workingSiteIds);
    } else {
      AppPreferences.getInstance().setStringSharedPreference("last_working_sites", "");
    }
  }

  /**
   * Enables upload and greys out full sync when there is pending upload data, and does the reverse
   * when there is none.
   */
  private void updateUploadBtn() {
    uploadDataExists = Utils.checkDataForUpload();

    if (!uploadDataExists) {
      uploadBtn.setEnabled(false);
      ((DBLocalizedTextView) uploadBtn.findViewById(R.id.upload_text))
        .setTextColor(ContextCompat.getColor(getContext(), R.color.bg_grey));
      ((ImageView) uploadBtn.findViewById(R.id.upload_image))
        .setColorFilter(ContextCompat.getColor(getContext(), R.color.bg_grey));
    }
    else {
      ((DBLocalizedTextView) uploadBtn.findViewById(R.id.upload_text))
        .setTextColor(ContextCompat.getColor(getContext(), R.color.list_item_primary_text));
      ((ImageView) uploadBtn.findViewById(R.id.upload_image))
        .setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary));
      uploadBtn.setEnabled(true);
    }

    updateDownloadBtn();

  }

  /**
   * Must run after uploadDataExists is set; full sync is blocked while upload data is pending.
   */
  private void updateDownloadBtn() {
    DBLocalizedTextView textView = (DBLocalizedTextView) fullSyncBtn.findViewById(R.id.download_text);
    ImageView imageView = (ImageView) fullSyncBtn.findViewById(R.id.download_image);
    if (uploadDataExists) {
      fullSyncBtn.setEnabled(false);
      textView.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_grey));
      imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.bg_grey));
    } else {
      textView.setTextColor(ContextCompat.getColor(getContext(), R.color.list_item_primary_text));
      imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary));
      fullSyncBtn.setEnabled(true);
    }
  }

  /**
   * Marks the action as upload, so the token task hands off to UploadRunner instead of fetching
   * privileges.
   */
  private void onSettingUploadButtonClick() {
    currentAction = 1;
    startGenerateDatabaseService();
  }

  /**
   * Runs only when offline transactions were uploaded, and posts to the UI thread so the views can
   * be updated whatever thread calls it.
   */
  @Override
  public void onUploadComplete(final boolean offlineTransactions) {
    if (offlineTransactions) {
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // With auto full sync on, this dialog is skipped, because the following download shows
          // the combined completion dialog.
          if(!autoFullSyncAfterUploadSwitch.isChecked()) {
            Utils.showAlertDialog(getFragmentManager(), DLG_UPLOAD_COMPLETED,
            getString("MOBILEINVENTORY_PPC_MAIN_MENU_UPLOAD"),
            getString("UPLOAD_COMPLETED"),
            2);
          }
          // Recomputes button states, since the upload may have cleared the pending data.
          updateUploadBtn();
        }
      });
    }
  }

  /**
   * Requires the host to be a BaseFragmentActivity; the "uploadPrompt" flag is cleared before that
   * activity shows the prompt.
   */
  public void showUploadPromptOnLogout() {
    AppPreferences.getInstance().setBooleanSharedPreference("uploadPrompt", false);
    ((BaseFragmentActivity) getActivity()).showUploadPrompt("dlg_upload_prompt_logout");
  }

  /**
   * Called from the bus subscriber after site filtering. It adds the selected sites to a request
   * model only when the list is non-empty, logs that model, and then calls generateDatabase.
   */
  private void startDatabaseGenerateRequest() {
    String clientVersion = AppPreferences.getInstance().getStringSharedPreference("ClientVersion");
    ClientDBRequestModel clientDBRequestModel = new ClientDBRequestModel();
    clientDBRequestModel.setClientVersion(clientVersion);
    // No filter by default
    clientDBRequestModel.setFilterName("No Filter(All Data)@");
    if (!Model.getInstance().getSelectedSitesList().isEmpty()) {
      clientDBRequestModel.setSelectedSiteIds(Model.getInstance().getSelectedSitesList());
    }
    Logger.d(TAG, "GenerateDatabase Request: " + clientDBRequestModel.toString());
    generateDatabase();
  }

  /**
   * Opens the lookup in site-filter mode, not login-filter mode, with screen type 1; the result
   * comes back as SiteFilterCompletedEvent.
   */
  private void launchSiteFilterScreen() {
    Lookup lookup = new Lookup();
    lookup.setSiteFilterLookup(true);
    lookup.setLoginSiteFilterLookup(false);
    Intent intent = new Intent(getContext(), LookupActivity.class);
    intent.putExtra("Lookup", lookup);
    intent.putExtra("LookupTitle", getString("MOBILEINVENTORY_SELECT_SITES"));
    intent.putExtra("Extra_lookup_screen_type", 1);
    AppPreferences.getInstance().setBooleanSharedPreference("Site filter allowed", true);
    startActivity(intent);
  }
}
