package com.dorvidex.logger;

import android.content.Context;
import android.util.Log;

import com.dorvidex.logger.model.CrashDetail;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Configures log4j to write every entry to a rolling log file in the app's files directory, and
 * error entries also to a separate error log, and reads those files back for the log viewer.
 */
public class LoggerManager {

	private static final String LOG_FILE_NAME = "log.txt";
	private static final String ERROR_LOG_FILE_NAME = "error_log.txt";
	private static final String LOG_PATTERN = "%d{dd-MM-yyyy HH:mm:ss.SSS} %-5p [%c] %m%n";
	private static final String MAX_FILE_SIZE = "1MB";
	/**
	 * Backups are named "<file>.1" up to "<file>.5", the oldest having the highest number.
	 */
	private static final int MAX_BACKUP_INDEX = 5;

	private LoggerManager() {
	}

	/**
	 * Replaces any appenders of the root logger, so calling it again does not duplicate entries.
	 */
	public static void initLogger(Context context) {
		Logger root = Logger.getRootLogger();
		root.removeAllAppenders();
		root.setLevel(Level.ALL);
		root.addAppender(createAppender(getLogFilePath(context), Level.ALL));
		root.addAppender(createAppender(getErrorLogFilePath(context), Level.ERROR));
	}

	private static RollingFileAppender createAppender(String path, Level threshold) {
		RollingFileAppender appender = new RollingFileAppender();
		appender.setFile(path);
		appender.setAppend(true);
		appender.setMaxFileSize(MAX_FILE_SIZE);
		appender.setMaxBackupIndex(MAX_BACKUP_INDEX);
		appender.setLayout(new PatternLayout(LOG_PATTERN));
		appender.setThreshold(threshold);
		appender.activateOptions();
		return appender;
	}

	public static Logger getLogger(String tag) {
		return Logger.getLogger(tag);
	}

	public static String getLogFileName(Context context) {
		return LOG_FILE_NAME;
	}

	public static String getLogFilePath(Context context) {
		return new File(context.getFilesDir(), LOG_FILE_NAME).getAbsolutePath();
	}

	private static String getErrorLogFilePath(Context context) {
		return new File(context.getFilesDir(), ERROR_LOG_FILE_NAME).getAbsolutePath();
	}

	/**
	 * The whole log, oldest backup first.
	 */
	public static String readLogs(Context context) {
		return readRollingFile(getLogFilePath(context));
	}

	/**
	 * The text of the crash file the detail names.
	 */
	public static String readLogs(Context context, CrashDetail crashDetail) {
		return readFile(new File(context.getFilesDir(), crashDetail.getFileName()));
	}

	/**
	 * Only the error entries, oldest backup first.
	 */
	public static String readErrorLogs(Context context) {
		return readRollingFile(getErrorLogFilePath(context));
	}

	private static String readRollingFile(String path) {
		StringBuilder builder = new StringBuilder();
		for (int index = MAX_BACKUP_INDEX; index > 0; index--) {
			builder.append(readFile(new File(path + "." + index)));
		}
		builder.append(readFile(new File(path)));
		return builder.toString();
	}

	/**
	 * A missing or unreadable file reads as empty text.
	 */
	private static String readFile(File file) {
		if (!file.exists()) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		try (InputStream stream = new FileInputStream(file); Reader reader = new InputStreamReader(stream, "UTF-8")) {
			char[] buffer = new char[4096];
			int count;
			while ((count = reader.read(buffer)) != -1) {
				builder.append(buffer, 0, count);
			}
		} catch (IOException e) {
			Log.e(LoggerManager.class.getSimpleName(), "Reading " + file.getName(), e);
		}
		return builder.toString();
	}
}
