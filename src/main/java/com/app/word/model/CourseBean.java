/*
 * Holds one course's listing fields, with audio host and URL and its database file name, as the
 * caller sets them, with no checks. It also builds paths under the app's private files directory
 * from the given Context. Each path getter asks the Context for that directory on every call.
 */
package com.app.word.model;

import android.content.Context;

import com.syrania.util.Logger;

public class CourseBean {
	private int orderId;
	private String code;
	private String downloadUrl;
	private int readCount;
	private int wordCount;
	private String subjectName;
	private String mp3Url;
	private String mp3Host;
	private String dbFileName;
	
	public String getMp3Host() {
		return mp3Host;
	}
	
	/**
	 * Joins the files directory and dbFileName with a slash, then logs the result. A null
	 * dbFileName gives a path ending in "null".
	 */
	public String getDbLocalPath(Context context) {
		String localPath = context.getFilesDir().getAbsolutePath() + "/" + dbFileName;
		Logger.info("CourseBean", "getDbLocalPath:" + localPath);
        return localPath;
	}

	public void setMp3Host(String mp3Host) {
		this.mp3Host = mp3Host;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public String getMp3Url() {
		return mp3Url;
	}
	
	/**
	 * The same directory getDbLocalPath builds on, without the file name and without logging.
	 */
	public String getFilesDirPath(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}

	public void setMp3Url(String mp3Url) {
		this.mp3Url = mp3Url;
	}

	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public String getSubjectName() {
		return subjectName;
	}
	
	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public void setWordCount(int wordCount) {
		this.wordCount = wordCount;
	}
	
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	

	public int getOrderId() {
		return orderId;
	}

	public int getReadCount() {
		return readCount;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getDbFileName() {
		return dbFileName;
	}

	public void setDbFileName(String dbFileName) {
		this.dbFileName = dbFileName;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}

	public int getWordCount() {
		return wordCount;
	}
}
