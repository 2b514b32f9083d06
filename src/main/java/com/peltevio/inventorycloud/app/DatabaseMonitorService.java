/*
 * Keeps a sticky, unbound service that raises the "fullSyncPrompt" preference flag, once at
 * creation if Utils.canShowDownloadPrompt() allows it and then again on a repeating Timer.
 * onCreate prepares the preference and database singletons through init(), reads the prompt period
 * in minutes from DBHandler and schedules the timer task. The task re-runs init() on the timer
 * thread before setting the flag. onDestroy cancels both the task and the timer.
 */
package com.peltevio.inventorycloud.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.dorvidex.datatabase.DatabaseManager;
import com.peltevio.inventorycloud.model.DBHandler;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.Utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * An {@link Service} subclass for monitoring database.
 * It triggers download prompt dialog in a particular period for full-sync.
 */
public class DatabaseMonitorService extends Service {
    private static final String TAG = DatabaseMonitorService.class.getSimpleName();
    /**
     * Runs on the Timer's own thread; calling init() first makes sure AppPreferences and the
     * DatabaseManager are set up before the flag is written.
     */
    private TimerTask fullSyncMonitorTask = new TimerTask() {
        @Override
        public void run() {
            init();
            Logger.d(TAG, "Setting downloadPrompt: Fullsync");
            AppPreferences.getInstance().setBooleanSharedPreference("fullSyncPrompt", true);
        }
    };
    private long fullSyncPeriod;
    private Timer timer;

    public DatabaseMonitorService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Logger.v(TAG, "onCreate()");
        super.onCreate();
        init();
        //download prompt on start up.
        if (Utils.canShowDownloadPrompt())
            AppPreferences.getInstance().setBooleanSharedPreference("fullSyncPrompt", true);
        else
            AppPreferences.getInstance().setBooleanSharedPreference("fullSyncPrompt", false);
        timer = new Timer();
        int fullSyncPromptPeriod = DBHandler.getInstance().getFullSyncPromptPeriod();
        Logger.d(TAG, "fullSyncPromptPeriod: " + fullSyncPromptPeriod);
        // The period is stored in minutes: for 15 the result is 15 * 60 * 1000 = 900000 ms, and
        // the 1000L makes that last multiply a long one. Timer.schedule rejects a period of zero
        // or less with an IllegalArgumentException.
        this.fullSyncPeriod = (fullSyncPromptPeriod * 60 * 1000L);

        Logger.d(TAG, "fullsync period (in millis): " + this.fullSyncPeriod);
        timer.schedule(fullSyncMonitorTask, this.fullSyncPeriod, this.fullSyncPeriod);
    }

    @Override
    public void onDestroy() {
        fullSyncMonitorTask.cancel();
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    private void init() {
        if (!AppPreferences.isAvaialble())
            AppPreferences.getInstance().init(this);

        // Database setup is skipped while no "DatabasePath" has been stored yet.
        if (!DatabaseManager.isAvailable()) {
            String dbPath = AppPreferences.getInstance().getStringSharedPreference("DatabasePath");
            if (!TextUtils.isEmpty(dbPath)) {
                DatabaseManager.getInstance().init(dbPath);
            }
        }
    }
}
