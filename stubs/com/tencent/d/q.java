package com.tencent.d;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK's JSON helper.
 */
public class q {
	public static JSONObject d(String text) throws JSONException {
		return new JSONObject(text);
	}
}
