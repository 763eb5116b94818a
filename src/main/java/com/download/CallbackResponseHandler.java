/*
 * Adapts the async HTTP client's callbacks to a ResultCallback. A success passes the raw body
 * straight through, while a failure becomes a coded error message through
 * RequestSender.handleFailure.
 */
package com.download;

import com.syrania.util.Logger;
import com.loopj.android.http.AsyncHttpResponseHandler;

class CallbackResponseHandler extends AsyncHttpResponseHandler {
	private final ResultCallback callback;

	CallbackResponseHandler(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(String responseBody) {

		Logger.info("AsyRequestData", "ok-------" + responseBody);
		if (callback != null) {
			callback.onSuccess(responseBody);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		Logger.info("AsyRequestData", "error:" + error.toString());
		RequestSender.handleFailure(content, callback);
	}
}
