package com.app.word.model;

import com.syrania.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class WordBean {
	private int wordId;
	private String word;
	private String phonetic;
	private String translation;
	private String example;
	private int rank;
	/**
	 * Starts empty but can be replaced by setSentences. getSentenceCount reads null as zero.
	 */
	private List sentences = new ArrayList();
	private String mp3File;
	private String contextText;
	private String imageUrl;
	private int progress;
	private int unitId;

	public int getWordId() {
		return wordId;
	}

	/**
	 * Example: host "h", dbName "d", mp3File "f.mp3" gives "h/d/tword/f.mp3". A trailing slash on
	 * host yields a double slash.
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

	public void setWord(String word) {
		this.word = word;
	}
	

	public void setSentences(List sentences) {
		this.sentences = sentences;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setPhonetic(String phonetic) {
		this.phonetic = phonetic;
	}

	public int getSentenceCount() {
		return null != sentences ? sentences.size() : 0;
	}
	
	/**
	 * Returns null past the end. A negative idx throws from List.get.
	 */
	public SentenceBean getSentence(int idx) {
		return idx < sentences.size() ? (SentenceBean)sentences.get(idx) : null;
	}

	
	public void setTranslation(String translation) {
		this.translation = translation;
	}

	
	public String getWord() {
		return word;
	}

	public void setExample(String example) {
		this.example = example;
	}
	

	public void setUnitId(int unitId) {
		this.unitId = unitId;
	}

	public String getPhonetic() {
		return phonetic;
	}

	public void setContextText(String contextText) {
		this.contextText = contextText;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public String getTranslation() {
		return translation;
	}
	
	/**
	 * Relative path "StuWord/<dbName>/wordMp3". The caller chooses the root, and each call is
	 * logged.
	 */
	public String getMp3LocalFolder(String dbName) {
		String mp3Folder = "StuWord/" + dbName + "/wordMp3";
		Logger.info("Word", "getMp3LocalFolder:" + mp3Folder);
		return mp3Folder;
	}

	public String getExample() {
		return example;
	}

	public void setMp3File(String mp3File) {
		this.mp3File = mp3File;
	}

	public String getContextText() {
		return contextText;
	}
	

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getProgress() {
		return progress;
	}
}
