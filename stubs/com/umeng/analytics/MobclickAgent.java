package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics and online-parameter service. Page, event, resume and pause calls do
 * nothing. getConfigParams returns the online parameter stored on this device, in the
 * SharedPreferences file ONLINE_PARAMS that a run or a test fills (hosturl, controlcofig,
 * updateconfig); an unset parameter reads as "".
 */
public class MobclickAgent {
	public static final String ONLINE_PARAMS = "online_params";

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(ONLINE_PARAMS, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void updateOnlineConfig(Context context) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onEvent(Context context, String event) {
	}
}
