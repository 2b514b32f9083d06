/*
 * Runs a Runnable on the app's AsyncTask and, when it ends without being cancelled, posts a
 * TaskCompletionEvent with the task id on the bus, optionally showing a progress dialog meanwhile.
 * The fragment is retained, so the running flag, message, cancellable flag and cancel listener
 * outlive an activity, and onActivityCreated rebuilds and shows the dialog for the new one.
 * executeTask must be called on the main thread, and a second progress-showing task is refused
 * while one runs. onDatabaseDownloaded stores the selected site ids, initializes the model and
 * notifies the UploadActivity. When model initialization completes, sync times are reset, a
 * FullSyncEvent is posted and the database monitor service is restarted.
 */
package com.peltevio.inventorycloud.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.peltevio.inventorycloud.app.AsyncTask;
import com.peltevio.inventorycloud.app.UploadActivity;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.FullSyncEvent;
import com.peltevio.inventorycloud.eventbus.TaskCompletionEvent;
import com.peltevio.inventorycloud.model.Model;
import com.peltevio.inventorycloud.model.ModelInitializer;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

public class TaskFragment extends FormFragment {
    private static final String TAG = "TaskFragment";
    /**
     * Assigned by a cast in onDatabaseDownloaded, so the host must be an UploadActivity by then or
     * a ClassCastException is thrown.
     */
    UploadActivity uploadActivity;
    /**
     * True from onPreExecute of a progress-showing task until its onPostExecute or until its
     * dialog is cancelled.
     */
    boolean foregroundTaskRunning;
    ProgressDialog progressDialog;

    private String progressMessage;

    /**
     * The most recently started task; onPostExecute sets it back to null.
     */
    AsyncTask<Void, Void, Void> task;
    /**
     * The listener which would listen when the progress dialog is cancelled
     * This listener is not set by default.
     */
    private DialogInterface.OnCancelListener progressDialogCancelListener;

    /**
     * Chooses between the cancellable and non-cancellable dialog builders, both at start and when
     * the dialog is rebuilt.
     */
    boolean progressCancellable;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After recreation, the old dialog reference is replaced by one built for the new activity
        // with the stored message and listener.
        if (foregroundTaskRunning) {
            if (progressCancellable)
                progressDialog = Utils.getCancellableProgressDialog(getActivity(), progressDialogCancelListener, progressMessage);
            else
                progressDialog = Utils.getNonCancellableProgressDialog(getActivity(), progressMessage);

            progressDialog.show();
        }
    }

    public void executeTask(final Runnable runnable, final String taskId, final boolean showProgress, final boolean progressCancellable) {
        // Uses the "progress_loading" string as the dialog message.
        executeTask(runnable, taskId, showProgress, progressCancellable, Utils.getString(getActivity(), "progress_loading"));
    }

    public void executeTask(final Runnable runnable, final String taskId, final boolean showProgress, final boolean progressCancellable, final String progressMessage) {

        // The fields below are changed without locking, so calls from any thread other than the
        // main thread throw IllegalStateException.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("TaskFragment.executeRequest() should be invoked on UI thread");
        }

        // Tasks without progress are never refused, so several of them may overlap with each other
        // and with one foreground task.
        if (showProgress && foregroundTaskRunning) {
            throw new IllegalStateException("A foreground task is alreading running");
        }

        task = new AsyncTask<Void, Void, Void>() {

            @Override
            public void onPreExecute() {

                if (showProgress) {
                    final FragmentActivity activity = getActivity();
                    foregroundTaskRunning = true;
                    TaskFragment.this.progressMessage = progressMessage;
                    TaskFragment.this.progressCancellable = progressCancellable;
                    if (progressCancellable) {
                        // Captured so the dialog's cancel listener can cancel this task.
                        final AsyncTask<Void, Void, Void> foregroundTask = this;
                        progressDialogCancelListener = new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Cancelling marks the task so that the isCancelled check in
                                // onPostExecute skips the completion event.
                                foregroundTask.cancel(true);
                                foregroundTaskRunning = false;
                                progressDialog = null;
                                progressDialogCancelListener = null;
                                TaskFragment.this.progressMessage = null;
                            }
                        };

                        progressDialog = Utils.getCancellableProgressDialog(activity, progressDialogCancelListener, progressMessage);
                    } else {
                        progressDialog = Utils.getNonCancellableProgressDialog(activity, progressMessage);
                    }
                    progressDialog.show();
                }
            }

            @Override
            public Void doInBackground(Void... voids) {
                Logger.d(TAG, "Starting task [" + taskId + "]");
                // Runs off the main thread, so the runnable must not touch views.
                runnable.run();
                return null;
            }

            @Override
            public void onPostExecute(Void result) {

                // Clears the same foreground state as the cancel listener, so the next progress
                // task is allowed.
                if (showProgress) {
                    foregroundTaskRunning = false;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog = null;
                    progressDialogCancelListener = null;
                    TaskFragment.this.progressMessage = null;
                }
                task = null;

                if (!isCancelled()) {
                    TaskCompletionEvent taskCompletionEvent = new TaskCompletionEvent();
                    taskCompletionEvent.taskId = taskId;
                    Logger.d(TAG, "Posting task completion event [taskId = " + taskCompletionEvent.taskId + "]");
                    BusProvider.getBusInstance().post(taskCompletionEvent);
                }
            }
        };

        task.execute();
    }

    public boolean isForegroundTaskRunning() {
        return foregroundTaskRunning;
    }

    /**
     * Only dismisses the dialog; foregroundTaskRunning stays set so onActivityCreated can show the
     * dialog again for the next activity.
     */
    public void onActivityDestroy() {
        Logger.v(TAG, "onActivityDestroy()");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDatabaseDownloaded() {

        // The ids are stored comma-joined, for example "3,7"; with no selection, an empty string
        // is stored.
        if (!Model.getInstance().getSelectedSitesList().isEmpty())
            AppPreferences.getInstance().setStringSharedPreference("User selected site ids while login",
                    TextUtils.join(",", Model.getInstance().getSelectedSitesList()));
        else
           AppPreferences.getInstance().setStringSharedPreference("User selected site ids while login","");

        initializeModel();
        uploadActivity = (UploadActivity)getActivity();
        // fullSyncCompleted is called once initializeModel returns; the model-init callback
        // arrives separately.
        uploadActivity.fullSyncCompleted();

    }
    /**
     * The listener checks for a host activity and returns early when the fragment is detached;
     * otherwise the UI follow-up runs on that activity's main thread.
     */
    private void initializeModel() {
        ModelInitializer modelInitializer = new ModelInitializer(getActivity());
        modelInitializer.setModelInitListener(new ModelInitializer.ModelInitListener() {
            public void onModelInitCompleted() {
                // The callback can arrive after the fragment is detached; UI work moves to the
                // main thread, with the activity of this moment (UploadActivity may finish first).
                final Activity activity = getActivity();
                if (activity == null) {
                    return;// fragment is no longer attached
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Logger.d(TAG, "Model initialised");
                        updateSyncTime();
                        Model.getInstance().resetLastUploadedTime();

                        FullSyncEvent fullSyncEvent = new FullSyncEvent();

                        BusProvider.getBusInstance().post(fullSyncEvent);
                        // Stopping and then starting restarts the database monitor service with
                        // the current activity as context.
                        Utils.stopDatabaseMonitorService(activity);
                        Utils.startDatabaseMonitorService(activity);
                    }

                });
            }
        });
        modelInitializer.start();

    }
    /**
     * Resets both model timestamps, then persists the resulting download time under
     * "last_Download_time".
     */
    private void updateSyncTime(){
        Model.getInstance().resetLastUploadedTime();
        Model.getInstance().resetLastDownloadTime();
        AppPreferences.getInstance().setLongSharedPreferences("last_Download_time", Model.getInstance().getLastDownloadTime());
    }
}
