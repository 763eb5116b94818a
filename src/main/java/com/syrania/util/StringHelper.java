package com.syrania.util;

public class StringHelper {

	/**
	 * Returns text with every occurrence of key removed, trimmed. A null text throws.
	 */
	public static String process(String text, String key) {
		return text.replace(key, "").trim();
	}
}
