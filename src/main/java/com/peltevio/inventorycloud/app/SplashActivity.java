/*
 * Shows a splash screen while logging, preferences, PIN storage and the database are set up, then
 * opens LoginActivity. onCreate tries to open the database at the path kept in preferences.
 * Depending on the stored download status, it either starts a background model-initialisation task
 * or marks the model ready at once. A delayed runnable polls the shared modelInitialized flag,
 * which the inner bus subscriber sets when that task completes. When the database could not be
 * used, the runnable passes a changeDatabase extra to login.
 */
package com.peltevio.inventorycloud.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dorvidex.datatabase.DatabaseManager;
import com.dorvidex.logger.LoggerManager;
import com.dorvidex.logger.util.LoggerPreference;
import com.squareup.otto.Subscribe;
import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.eventbus.BusProvider;
import com.peltevio.inventorycloud.eventbus.TaskCompletionEvent;
import com.peltevio.inventorycloud.model.ModelInitializer;
import com.peltevio.inventorycloud.util.AppPreferences;
import com.peltevio.inventorycloud.util.Logger;
import com.peltevio.inventorycloud.util.PinStorage;
import com.peltevio.inventorycloud.util.Utils;

import java.io.File;

public class SplashActivity extends BaseFragmentActivity {

	private static final String TAG = SplashActivity.class.getSimpleName();
	private static final String TASK_MODEL_INIT = "model_init_splash_act";

	/**
	 * False when the database failed to open or the download status is 1; login is then told to
	 * change database.
	 */
	private boolean databaseWorking;
	private Handler handler = new Handler();
	/**
	 * Set directly in onCreate or by the bus subscriber; the polling runnable waits until it is
	 * true.
	 */
	private boolean modelInitialized;
	private EventBus eventBus = new EventBus();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		//Initiate the LoggerManager
		LoggerManager.initLogger(this);
		
		LoggerPreference preference= LoggerPreference.getInstance(this);
		preference.setCrashLogFilesRequired(true);
		
		
		// Registered before the model task can start so its completion event reaches the
		// subscriber; unregistered in onDestroy.
		BusProvider.getBusInstance().register(eventBus);

		AppPreferences.getInstance().init(getApplicationContext());
		PinStorage.getInstance().init(getApplicationContext());

		File databaseDir = this.getApplicationContext().getDir("databases", Context.MODE_PRIVATE);
    	File databaseFile = new File(databaseDir.getAbsolutePath(), "InventoryCloud.db");

        // Assumed working until init throws; on failure the flag is cleared and Utils copies the
        // database to SD.
        databaseWorking = true;
		try {
			DatabaseManager.getInstance().init(AppPreferences.getInstance().getStringSharedPreference("DatabasePath"));
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage(), e);
			databaseWorking = false;
			Utils.CopyDatabaseToSD();
		}

		// Download status defaults to 0 when unset. Status 2 loads the model only if the database
		// file exists and opened. Status 1 skips loading and forces a database change. Any other
		// value skips loading.
		int dbStatus = AppPreferences.getInstance().getIntSharedPreferences("DBDownloadStatus", 0);
		switch (dbStatus) {
		case 2:
				if (databaseFile.exists() && databaseWorking) {
					ModelInitializer modelInitializer = new ModelInitializer(this);
					taskFragment.executeTask(modelInitializer,TASK_MODEL_INIT, false, false, (getString(R.string.progress_setting_app_data)));
				} else {
					modelInitialized = true;
				}
			
			break;

		case 1:
			modelInitialized = true;
			databaseWorking = false;
			break;

		default:
			modelInitialized = true;
			break;
		}

		/** Simulate startup to show splash screen */
		handler.postDelayed(startNextScreenTask, 1 * 1000);
	}

	/**
	 * First runs 1 s after onCreate, then re-posts itself every 500 ms until the model is ready,
	 * so the splash lasts at least one second and as long as the task takes.
	 */
	private Runnable startNextScreenTask = new Runnable() {

		@Override
		public void run() {
			if (!modelInitialized) {
				handler.postDelayed(this, 500);
				return;
			}
			boolean changeDatabase = !databaseWorking;
			startNextScreen(changeDatabase);

		}
	};

	public void startNextScreen(boolean changeDatabase) {
		Intent intent = new Intent(this, LoginActivity.class);
		if (changeDatabase) {
			Bundle data = new Bundle();
			data.putBoolean("changeDatabase", true);
			intent.putExtras(data);

		}
		startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops a pending poll from starting LoginActivity after this activity is gone.
		handler.removeCallbacks(startNextScreenTask);
		BusProvider.getBusInstance().unregister(eventBus);
	}

	private class EventBus {

		@Subscribe
		public void onTaskCompleted(TaskCompletionEvent event) {
			// Only the completion of the task started in onCreate ends the wait; other task ids
			// are ignored.
			if (TASK_MODEL_INIT.equals(event.taskId)) {
				modelInitialized = true;
			}
		}

	}

}
