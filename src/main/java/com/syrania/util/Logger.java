/*
 * Wraps android.util.Log so that each call prints only when the shared level is above a fixed
 * threshold for its severity.
 */
package com.syrania.util;

import android.util.Log;

public class Logger {
	/**
	 * The default of 5 lets all four severities through; a level of 3 keeps only warn and error.
	 */
	public static int level = 5;
	
	public static void debug(String tag, String message) {
		if(level > 4) {
			Log.d(tag, message + "");
		}
	}
	
	public static void info(String tag, String message) {
		if (level > 3) {
			Log.i(tag, message + "");
		}
	}
	
	public static void warn(String tag, String message) {
		if (level > 2) {
			Log.w(tag, message + "");
		}
	}
	
	public static void error(String tag, String message) {
		if (level > 1) {
			Log.e(tag, message + "");
		}
	}
}
