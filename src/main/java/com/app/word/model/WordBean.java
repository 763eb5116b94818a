/*
 * Holds one vocabulary word's text, translation, phonetic, root, study data and example sentences
 * as the caller sets them. From a host and a database name it also builds the word's audio URL and
 * its relative local audio folder. The sentences are a raw list whose items getSentence casts to
 * SentenceBean.
 */
package com.app.word.model;

import com.syrania.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class WordBean {
	private int wordId;
	private String id;
	private String wordName;
	private String translation;
	private String phonetic;
	private int studyTimes;
	/**
	 * Starts empty, but setSentences can replace it with any list, including null.
	 */
	private List sentences = new ArrayList();
	private String mp3File;
	private String wordRoot;
	private String studyDate;
	private int progress;
	private int unitId;

	public int getWordId() {
		return wordId;
	}

	/**
	 * Joins host, database name, tword and mp3File with slashes. Example: h, d and a.mp3 give
	 * h/d/tword/a.mp3. Both inputs and the result are logged.
	 */
	public String getMp3Url(String mp3host, String dbName) {
		Logger.info("Word", "getMp3url mp3host:" + mp3host);
		Logger.info("Word", "getMp3url dbname:" + dbName);
		String mp3Url = mp3host + "/" + dbName + "/tword/" + mp3File;
		Logger.info("Word", "getMp3url:" + mp3Url);
		return mp3Url;
	}
	
	public void setWordId(int wordId) {
		this.wordId = wordId;
	}

	public void setId(String id) {
		this.id = id;
	}
	

	public void setSentences(List sentences) {
		this.sentences = sentences;
	}

	public int getStudyTimes() {
		return studyTimes;
	}

	public void setStudyTimes(int studyTimes) {
		this.studyTimes = studyTimes;
	}

	public void setWordName(String wordName) {
		this.wordName = wordName;
	}

	public int getSentenceCount() {
		return null != sentences ? sentences.size() : 0;
	}
	
	public SentenceBean getSentence(int idx) {
		// Returns null for an index at or past the end. A negative index reaches List.get and
		// throws.
		return idx < sentences.size() ? (SentenceBean)sentences.get(idx) : null;
	}

	
	public void setTranslation(String translation) {
		this.translation = translation;
	}

	
	public String getId() {
		return id;
	}

	public void setPhonetic(String phonetic) {
		this.phonetic = phonetic;
	}
	

	public void setUnitId(int unitId) {
		this.unitId = unitId;
	}

	public String getWordName() {
		return wordName;
	}

	public void setWordRoot(String wordRoot) {
		this.wordRoot = wordRoot;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public String getTranslation() {
		return translation;
	}
	
	/**
	 * Relative path with no root prefix, mirroring SentenceBean's sentenceMp3 folder under the
	 * same StuWord/dbName directory.
	 */
	public String getMp3LocalFolder(String dbName) {
		String mp3Folder = "StuWord/" + dbName + "/wordMp3";
		Logger.info("Word", "getMp3LocalFolder:" + mp3Folder);
		return mp3Folder;
	}

	public String getPhonetic() {
		return phonetic;
	}

	public void setMp3File(String mp3File) {
		this.mp3File = mp3File;
	}

	public String getWordRoot() {
		return wordRoot;
	}
	

	public void setStudyDate(String studyDate) {
		this.studyDate = studyDate;
	}

	public int getProgress() {
		return progress;
	}
}
