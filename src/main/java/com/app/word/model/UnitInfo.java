package com.app.word.model;

/**
 * Holds one unit's name, code, read count and word count as the caller sets them, with no checks.
 */
public class UnitInfo {
	private String name;
	private String code;
	private int readCount;
	private int wordCount;
	private int orderId;
	
	public String getName() {
		return name;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCode() {	
		return code;
	}
	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public int getReadCount() {
		return readCount;
	}
	public void setWordCount(int wordCount) {
		this.wordCount = wordCount;
	}
	public int getWordCount() {
		return wordCount;
	}
		
}
