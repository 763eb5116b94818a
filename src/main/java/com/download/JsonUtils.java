/*
 * Null-tolerant lookups on org.json objects: each returns a default instead of throwing when the
 * object is null, the key is absent, or the value can't be read as the wanted type, printing the
 * stack trace in the last case.
 */
package com.download;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONObject parseJsonObject(String text) {
        JSONObject result;
        try {
            // Null or empty text gives null without parsing; malformed text also gives null.
            if (text != null && text.length() != 0) {
                result = new JSONObject(text);
            } else {
                result = null;
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getStringValue(JSONObject data, String key) {
        String result = null;

        try {
            if (data != null && data.has(key)) {
                result = data.getString(key);
                // has is true for a key holding JSON null, where getString would still return a
                // string, so this maps it back to null.
                if(data.isNull(key)){
                    result = null;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * A stored false and a missing or unreadable key both give false; the int and long getters
     * likewise return 0 for all three.
     */
    public static boolean getBooleanValue(JSONObject data, String key) {
        boolean result = false;

        try {
            if (data != null && data.has(key)) {
                result = data.getBoolean(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getIntValue(JSONObject data, String key) {
        int result = 0;

        try {
            if (data != null && data.has(key)) {
                result = data.getInt(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long getLongValue(JSONObject data, String key) {
        long result = 0;

        try {
            if (data != null && data.has(key)) {
                result = data.getLong(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static JSONArray getJsonArrayValue(JSONObject data, String key) {
        JSONArray result = null;

        try {
            if (data != null && data.has(key)) {
                result = data.getJSONArray(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
