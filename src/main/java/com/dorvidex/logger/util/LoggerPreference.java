package com.dorvidex.logger.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dorvidex.logger.LoggerManager;
import com.dorvidex.logger.model.CrashDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the list of recorded crashes in its own preferences file. Once crash log files are
 * required, an uncaught exception has its stack trace written to a crash file in the app's files
 * directory and a CrashDetail listed, before the previous handler runs.
 */
public class LoggerPreference {

	private static final String TAG = LoggerPreference.class.getSimpleName();
	private static final String PREFERENCES_NAME = "LoggerPreferences";
	private static final String KEY_CRASH_LIST = "crash_list";
	private static final String KEY_FILE_NAME = "fileName";
	private static final String KEY_EXCEPTION_NAME = "exceptionName";
	private static final String KEY_TIME = "time";

	private static LoggerPreference instance;
	private final Context context;
	private boolean crashLogFilesRequired;
	private boolean handlerInstalled;

	private LoggerPreference(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized LoggerPreference getInstance(Context context) {
		if (instance == null) {
			instance = new LoggerPreference(context);
		}
		return instance;
	}

	/**
	 * The recorded crashes, oldest first, or null when none was recorded.
	 */
	public synchronized List<CrashDetail> getCrashList() {
		String json = getPreferences().getString(KEY_CRASH_LIST, null);
		if (json == null) {
			return null;
		}
		List<CrashDetail> crashList = new ArrayList<CrashDetail>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				crashList.add(new CrashDetail(object.getString(KEY_FILE_NAME), object.getString(KEY_EXCEPTION_NAME), object.getString(KEY_TIME)));
			}
		} catch (JSONException e) {
			Log.e(TAG, "Reading the crash list", e);
		}
		return crashList;
	}

	/**
	 * The crash handler is installed the first time this is switched on and stays; switching off
	 * only stops the recording.
	 */
	public synchronized void setCrashLogFilesRequired(boolean crashLogFilesRequired) {
		this.crashLogFilesRequired = crashLogFilesRequired;
		if (crashLogFilesRequired && !handlerInstalled) {
			final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
				@Override
				public void uncaughtException(Thread thread, Throwable throwable) {
					recordCrash(throwable);
					if (previousHandler != null) {
						previousHandler.uncaughtException(thread, throwable);
					}
				}
			});
			handlerInstalled = true;
		}
	}

	private synchronized void recordCrash(Throwable throwable) {
		if (!crashLogFilesRequired) {
			return;
		}
		LoggerManager.getLogger(TAG).error("Uncaught exception", throwable);
		Date now = new Date();
		String fileName = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(now) + ".txt";
		try (OutputStream stream = context.openFileOutput(fileName, Context.MODE_PRIVATE); PrintStream printStream = new PrintStream(stream, true, "UTF-8")) {
			throwable.printStackTrace(printStream);
		} catch (IOException e) {
			Log.e(TAG, "Writing the crash file", e);
			return;
		}
		String time = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(now);
		try {
			String json = getPreferences().getString(KEY_CRASH_LIST, null);
			JSONArray array = json == null ? new JSONArray() : new JSONArray(json);
			JSONObject object = new JSONObject();
			object.put(KEY_FILE_NAME, fileName);
			object.put(KEY_EXCEPTION_NAME, throwable.getClass().getName());
			object.put(KEY_TIME, time);
			array.put(object);
			// commit, not apply: the process is about to end.
			getPreferences().edit().putString(KEY_CRASH_LIST, array.toString()).commit();
		} catch (JSONException e) {
			Log.e(TAG, "Recording the crash", e);
		}
	}

	private SharedPreferences getPreferences() {
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}
}
