/*
 * Turns remote parameters read through MobclickAgent.getConfigParams into app settings. Two audio
 * download switches and the splash time come from a JSON value under one key. A download base URL
 * comes from another key and is cached in a static field. getBaseUrl parses lazily, while
 * peekBaseUrl returns only what is already cached.
 */
package com.xp110.word.config;

import android.content.Context;
import android.text.TextUtils;

import com.download.JsonUtils;
import com.syrania.util.Logger;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class OnlineConfig {

	/**
	 * An empty value means not yet resolved, so getBaseUrl tries parsing again on each call while
	 * it stays empty.
	 */
	private static String baseUrl = "";
	/**
	 * This is filled by parseHostUrl from the first non-null context it sees. It serves as the
	 * fallback when a later caller passes null.
	 */
	public static Context appContext = null;

	/**
	 * 获取平台下载的baseUrl 参数.
	 * 
	 * @param context
	 *            the context
	 * @return the base url
	 */
	public static String getBaseUrl(Context context) {
		if (TextUtils.isEmpty(baseUrl)) {
			parseHostUrl(context);
		}
		return baseUrl;
	}

	/**
	 * 返回当前已解析的baseUrl,不做解析.
	 * 
	 * @param context
	 *            the context
	 * @return the base url
	 */
	public static String peekBaseUrl(Context context) {
		return baseUrl;
	}


	/**
	 * 查询在线参数,有没有开启word mp3下载功能
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isWordMp3Enabled(Context context) {

		String ctcStr = MobclickAgent.getConfigParams(context, "controlcofig");

		// If the remote value is missing or empty, word audio stays on by default. Otherwise the
		// flag comes from the JSON field.
		if (TextUtils.isEmpty(ctcStr)) {
			return true;
		}

		JSONObject dataObj = JsonUtils.parseJsonObject(ctcStr);
		boolean openWordMp3 = JsonUtils.getBooleanValue(dataObj, "openwordmp3");
		Logger.info("OnlineConfig", "openWordMp3:" + openWordMp3);
		return openWordMp3;
	}
	/**
	 * 查询在线参数,有没有开启例句mp3下载功能
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isSentenceMp3Enabled(Context context) {

		String ctcStr = MobclickAgent.getConfigParams(context, "controlcofig");

		if (TextUtils.isEmpty(ctcStr)) {
			// The same default-on rule applies as for word audio.
			return true;
		}

		JSONObject dataObj = JsonUtils.parseJsonObject(ctcStr);
		boolean openSentenceMp3 = JsonUtils.getBooleanValue(dataObj, "opensentencemp3");
		Logger.info("OnlineConfig", "opensentencemp3:" + openSentenceMp3);
		return openSentenceMp3;
	}
	
	/**
	 * 获取启动页时间
	 * @param context
	 * @return
	 */
	public static long getSplashTime(Context context) {
		String ctcStr = MobclickAgent.getConfigParams(context, "controlcofig");
		// The 4000 ms default survives only when parsing or reading the value throws. Otherwise
		// the value read from the JSON replaces it.
		long splashTime=4000L;
		try{
		JSONObject dataObj = JsonUtils.parseJsonObject(ctcStr);
		splashTime = JsonUtils.getLongValue(dataObj, "splashtime");
		Logger.info("OnlineConfig", "getSplashTime:" + splashTime);
		}catch(Exception  e){
			e.printStackTrace();
		}
	
		return splashTime;
		
	
	}

	

	private static void parseHostUrl(Context context) {
		if (context == null) {
			context = OnlineConfig.appContext;
		}
		// When both the argument and the stored context are null, nothing is parsed and baseUrl
		// keeps its current value.
		if (context == null) {
			return;
		}
		if (OnlineConfig.appContext == null) {
			OnlineConfig.appContext = context;
		}

		String ctcStr = MobclickAgent.getConfigParams(context, "hosturl");
		Logger.info("OnlineConfig", "parseHostUrl:" + ctcStr);
		if (TextUtils.isEmpty(ctcStr)) {
			// An empty remote value clears the URL, so getBaseUrl will try again on its next call.
			baseUrl = "";
		} else {
			JSONObject dataObj;
			try {
				dataObj = new JSONObject(ctcStr);
				baseUrl = dataObj.getString("baseurl");
			} catch (Exception e) {
				// Malformed JSON, or a missing "baseurl" field, makes JSONObject throw. That is
				// logged here and leaves baseUrl unchanged.
				e.printStackTrace();
			}
		}
	}

}
