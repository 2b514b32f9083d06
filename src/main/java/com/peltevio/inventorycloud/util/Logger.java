/*
 * A static logging facade. The level methods drop a message when logging is disabled or its level
 * is below minLogLevel. Otherwise they pass it to a log4j logger looked up per tag and call the
 * log4j method of the matching level. The class also keeps a shared in-memory vector of strings
 * and a writer on a timestamped file in external storage. recordLogs appends the vector entries
 * not yet written, tracked by count, and creates the file on first use. All state is static and
 * shared by every caller. closeLogFile releases the writer.
 */
package com.peltevio.inventorycloud.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Environment;
import android.util.Log;

import com.dorvidex.logger.LoggerManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class Logger {

	/**
	 * Tag for this class's own warnings; it is the class name of android.util.Log, not of this
	 * class.
	 */
	private static final String TAG = android.util.Log.class.getName();
	/**
	 * Null until createLogFile opens a file; recordLogs returns early while it is null.
	 */
	private static FileWriter fileWriter;
	/**
	 * Set only after the writer opens, so recordLogs retries file creation on every call while
	 * this is false.
	 */
	private static boolean logFileCreated;
	/**
	 * Index of the first logVec entry not yet written to the file.
	 */
	private static int count;

	/**
	 * VERBOSE is the lowest Android priority, so by default every level passes the filter.
	 */
	private static int minLogLevel = Log.VERBOSE;
	private static boolean logEnabled = true;
	/**
	 * 5000 is only the initial capacity; the Vector grows past it.
	 */
	private static Vector<String> logVec = new Vector<String>(5000);

	private Logger() {

	}

	/**
	 * The directory is the application-info name plus "_" and versionName when package info is
	 * found, then "_Logs". For example "App" with version "2.1" gives "App_2.1_Logs". A null name
	 * concatenates as "null". The file name is the current epoch milliseconds plus ".txt".
	 */
	public static void createLogFile(Context context) {
		String step = "";
		try {
			File appdir;

			boolean writable = false;
			File base = Environment.getExternalStorageDirectory();
			writable = base.exists() && base.canWrite();

			// Returns without setting logFileCreated, so a later recordLogs call tries again.
			if (!writable) {
				w(TAG, "External storage not accessable [exists = "
						+ base.exists() + ", canWrite = " + base.canWrite()
						+ "]");
				return;
			}

			PackageInfo pinfo = null;
			try {
				pinfo = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0);
			} catch (NameNotFoundException e) {
				w(TAG, "Getting package info", e);
			}
			String appname = context.getApplicationInfo().name;
			if (pinfo != null) {
				appname += "_" + pinfo.versionName;
			}
			appname += "_Logs";
			appdir = new File(base, appname);
			if (!appdir.exists()) {
				// step collects progress text that is appended to the warning below, so the log
				// shows how far creation got.
				step += "\nCreating app directory [" + appname + "]";
				// If the directory cannot be made, createNewFile below throws IOException and the
				// catch reports the collected steps.
				appdir.mkdir();
			}

			String fileName = String.valueOf(System.currentTimeMillis())
					+ ".txt";
			File recordFile = new File(appdir, fileName);

			step += "\nCreating log file [" + fileName + "]";
			recordFile.createNewFile();
			fileWriter = new FileWriter(recordFile);
			logFileCreated = true;
		} catch (IOException e) {
			// Uses Android Log directly, so this warning appears even when logEnabled is false.
			Log.w(TAG, "Creating log file" + step, e);
		}
	}

	public static void recordLogs(Context context) {
		if (!logFileCreated) {
			createLogFile(context.getApplicationContext());
		}
		if(fileWriter == null) {
			w(TAG, "Couldn't record logs. fileWriter is null");
			return;
		}
		// getLogToWrite advances count while building the text. If the append throws, count is
		// restored so the same entries are retried. For example, with size 10 and count 4, entries
		// 4 to 9 are written and count becomes 10; on failure it goes back to 4.
		if (logVec.size() > count) {
			int start = count;
			try {
				fileWriter.append(getLogToWrite());
			} catch (Exception e) {
				count = start;
				w(TAG, "Couldn't record logs", e);
			}
		}
	}

	public static void v(String tag, String msg) {
		log(Log.VERBOSE, tag, msg);
	}

	public static void v(String tag, String msg, Throwable t) {
		log(Log.VERBOSE, tag, msg, t);
	}

	public static void d(String tag, String msg) {
		log(Log.DEBUG, tag, msg);
	}

	public static void d(String tag, String msg, Throwable t) {
		log(Log.DEBUG, tag, msg, t);
	}

	/**
	 * Goes straight to logcat, skipping the enabled and level checks and log4j.
	 */
	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void i(String tag, String msg) {
		log(Log.INFO, tag, msg);
	}

	public static void i(String tag, String msg, Throwable t) {
		log(Log.INFO, tag, msg, t);
	}

	public static void w(String tag, String msg) {
		log(Log.WARN, tag, msg);
	}

	public static void w(String tag) {
		log(Log.WARN, tag, null);
	}

	public static void w(String tag, String msg, Throwable t) {
		log(Log.WARN, tag, msg, t);
	}

	public static void e(String tag, String msg) {
		log(Log.ERROR, tag, msg);
	}

	public static void e(String tag, String msg, Throwable t) {
		log(Log.ERROR, tag, msg, t);
	}

	/**
	 * Concatenates newest entry first with no separators; an empty vector gives "".
	 */
	public static String getLog() {
		if (logVec.isEmpty()) {
			return "";
		}
		String log = "";
		for (int i = logVec.size() - 1; i >= 0; i--) {
			log += logVec.elementAt(i);
		}
		return log;
	}

	/**
	 * Oldest first from count to the end; it moves count to size as a side effect.
	 */
	private static String getLogToWrite() {
		String log = "";
		while (count < logVec.size()) {
			log += logVec.elementAt(count);
			count++;
		}
		return log;
	}

	/**
	 * count is reset with the vector so it stays a valid index into it.
	 */
	public static void clearLog() {
		logVec.removeAllElements();
		count = 0;
	}

	private static void log(int logType, String TAG, String msg) {
		log(logType, TAG, msg, null);
	}

	private static void log(int logType, String TAG, String msg, Throwable t) {

		// Android priorities rise from VERBOSE to ERROR, so a numeric comparison filters by
		// severity.
		if (!logEnabled || logType < minLogLevel)
			return;

		org.apache.log4j.Logger logger = LoggerManager.getLogger(TAG);
		switch (logType) {
		case Log.VERBOSE:
			logVerbose(t, logger, msg);
			break;
		case Log.DEBUG:
			 logDebug(t, logger, msg);
			break;
		case Log.INFO:
			 logInfo(t, logger, msg);
			break;
		case Log.WARN:
			 logWarn(t, logger, msg);
			break;
		case Log.ERROR:
			 logError(t, logger, msg);
			break;
		// Values that pass the filter but match no case, such as Log.ASSERT, are dropped silently.
		default:
			break;
		}

	}

	/**
	 * Android VERBOSE maps to log4j trace.
	 */
	private static void logVerbose(Throwable t, org.apache.log4j.Logger logger, String msg) {
		if (t == null) {
			logger.trace(msg);
		} else {
			logger.trace(msg, t);
		}
	}

	private static void logDebug(Throwable t, org.apache.log4j.Logger logger, String msg) {
		if (t == null) {
			logger.debug(msg);
		} else {
			logger.debug(msg, t);
		}
	}

	private static void logInfo(Throwable t, org.apache.log4j.Logger logger, String msg) {
		if (t == null) {
			logger.info(msg);
		} else {
			logger.info(msg, t);
		}
	}

	private static void logWarn(Throwable t, org.apache.log4j.Logger logger, String msg) {

		if (t == null) {
			logger.warn(msg);
		} else {
			// A null message with a throwable is replaced by "".
			if (msg == null) {
				logger.warn("", t);
			} else {
				logger.warn(msg, t);
			}
		}
	}

	private static void logError(Throwable t, org.apache.log4j.Logger logger, String msg) {
		if (t == null) {
			logger.error(msg);
		} else {
			logger.error(msg, t);
		}
	}

	public static Vector<String> getLogVector() {
		return logVec;
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	public static boolean isLogEnabled() {
		return logEnabled;
	}

	public static void setMinLogLevel(int minLogLevel) {
		Logger.minLogLevel = minLogLevel;
	}

	public static int getMinLogLevel() {
		return minLogLevel;
	}

	@SuppressLint("SimpleDateFormat")
	private static String getDateTime() {
		// A new formatter is built on each call, so no formatter instance is shared.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"dd-MM-yyyy HH:mm:ss.SSS");
		Date date = new Date();
		return dateFormat.format(date);
	}

	public static void closeLogFile() {
		if (fileWriter == null) {
			return;
		}
		try {
			fileWriter.close();
		} catch (IOException e) {
			// Reported straight to logcat, bypassing the level filter.
			Log.e(TAG, "Closing fileWriter", e);
		}
	}

	@SuppressWarnings("unused")
	private static String getLogTypeText(int logType) {
		switch (logType) {
		case Log.VERBOSE:
			return "[VERBOSE]";
		case Log.DEBUG:
			return "[DEBUG]";
		case Log.INFO:
			return "[INFO]";
		case Log.WARN:
			return "[WARN]";
		case Log.ERROR:
			return "[ERROR]";
		default:
			return null;
		}
	}

}
