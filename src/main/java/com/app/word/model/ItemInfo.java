/*
 * Pairs a name with a count, both set and read with no checks.
 */
package com.app.word.model;

public class ItemInfo {
	private String name;
	private int count;
	
	public void setCount(int count) {
		this.count = count;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getCount() {
		return count;
	}
}
