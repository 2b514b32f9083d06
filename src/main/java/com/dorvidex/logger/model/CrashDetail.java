package com.dorvidex.logger.model;

import java.io.Serializable;

/**
 * One recorded crash: the crash file's name in the app's files directory, the exception's class
 * name and the time it happened.
 */
public class CrashDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;
	private String exceptionName;
	private String time;

	public CrashDetail(String fileName, String exceptionName, String time) {
		this.fileName = fileName;
		this.exceptionName = exceptionName;
		this.time = time;
	}

	public String getFileName() {
		return fileName;
	}

	public String getExceptionName() {
		return exceptionName;
	}

	public String getTime() {
		return time;
	}
}
