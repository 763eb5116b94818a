package com.app.word.model;

import android.content.Context;

import com.syrania.util.Logger;

/**
 * Course record. The local paths are built from the given Context on each call.
 */
public class CourseBean {
	private int courseId;
	private String name;
	private String downloadUrl;
	private int wordSize;
	private int downed;
	private String dbName;
	private String baseUrl;
	private String dbUrl;
	private String dbFileName;
	
	public String getDbUrl() {
		return dbUrl;
	}
	
	public String getDbLocalPath(Context context) {
		// Example: dbFileName "a.db" gives "<filesDir>/a.db". A null dbFileName gives a path
		// ending in "null".
		String localPath = context.getFilesDir().getAbsolutePath() + "/" + dbFileName;
		// Every call logs the resolved path.
		Logger.info("CourseBean", "getDbLocalPath:" + localPath);
        return localPath;
	}

	public void setDbUrl(String dbUrl) {
		this.dbUrl = dbUrl;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public String getBaseUrl() {
		return baseUrl;
	}
	
	public String getFilesDirPath(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void setWordSize(int wordSize) {
		this.wordSize = wordSize;
	}

	public String getDbName() {
		return dbName;
	}
	
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public void setDowned(int downed) {
		this.downed = downed;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	

	public int getCourseId() {
		return courseId;
	}

	public int getWordSize() {
		return wordSize;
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

	public int getDowned() {
		return downed;
	}
}
