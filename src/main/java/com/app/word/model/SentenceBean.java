/*
 * Holds one example sentence and its translation. From a database name it builds two paths: a
 * relative local folder for the sentence's audio, and a URL ending in the sentence id.
 */
package com.app.word.model;

import com.syrania.util.Logger;

public class SentenceBean {
	private String sentenceId;
	private String sentenceText;
	private String translation;
	
	
	public String getSentenceText() {
		return sentenceText;
	}

	public String getSentenceMp3Folder(String dbName) {
		String mp3Folder = "StuWord/" + dbName + "/sentenceMp3";
		Logger.info("Word", "sentence folder:" + mp3Folder);
		return mp3Folder;
	}
	/**
	 * Example: host h, database d and id 7 give h/d/tbsentence/7. Like the folder path, the result
	 * is logged.
	 */
	public String getSentenceMp3Url(String mp3host, String dbName) {
		String mp3Url = mp3host + "/" + dbName + "/tbsentence/" + sentenceId;
		Logger.info("Word", "sentence Mp3Url:" + mp3Url);
		return mp3Url;
	}

	public String getTranslation() {
		return translation;
	}

	public void setSentenceId(String sentenceId) {
		this.sentenceId = sentenceId;
	}

	public void setSentenceText(String sentenceText) {
		this.sentenceText = sentenceText;
	}

	public void setTranslation(String translation) {
		this.translation = translation;
	}
	
}
