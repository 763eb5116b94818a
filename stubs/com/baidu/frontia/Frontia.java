package com.baidu.frontia;

import android.content.Context;

/**
 * Stand-in for the push and share service: init and getPush do nothing.
 */
public class Frontia {
	public static boolean init(Context context, String apiKey) {
		return true;
	}

	public static Object getPush() {
		return null;
	}
}
