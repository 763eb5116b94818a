/*
 * Sends GET requests through ContextBase with an 8000 timeout, adds the app's version name as a
 * "version" parameter, and wraps the ResultCallback in a CallbackResponseHandler. handleFailure
 * turns failure content into a coded error message before passing it on.
 */
package com.download;

import android.content.Context;

import com.syrania.util.Logger;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class RequestSender {

	public static String normalizeUrl(String url){
		
		return url;
	}
	public static void sendRequest(String url, RequestParams params, Context context,
			ResultCallback callback) {
		url = normalizeUrl(url);
		AsyncHttpResponseHandler responseHandler = new CallbackResponseHandler(callback);
		ContextBase client = new  ContextBase(context);
		client.setTimeout(8000);
		if(params == null){
			// A null params object is replaced so that the version can always be added.
			params = new  RequestParams();
		}
		String version = DeviceUtils.getAppVersion(context);
		params.put("version",version);
		client.get(url, params, responseHandler);

		
	}

	static void handleFailure(String responseBody, ResultCallback callback) {

		Logger.error("AsyRequestData", "processOnFailur:" + responseBody);
		int errorCode = -1004;
		
		// Only the exact text "socket time out" maps to -1001; every other failure, including null
		// content, gets -1004.
		if ("socket time out".equals(responseBody)) {
			errorCode = -1001;
		}
		String errorMsg = "请求失败,错误码:" + errorCode;
		Logger.error("AsyRequestData", "onFailure:" + errorMsg);
		if (callback != null) {
			callback.onFailure(errorMsg);
		}
	}
}
