package com.app.word.model;

/**
 * Holds one unit's name, code, size and done count as the caller sets them, with no checks.
 */
public class UnitInfo {
	private String name;
	private String code;
	private int size;
	private int done;
	private int offset;
	
	public String getName() {
		return name;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCode() {	
		return code;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public int getSize() {
		return size;
	}
	public void setDone(int done) {
		this.done = done;
	}
	public int getDone() {
		return done;
	}
		
}
