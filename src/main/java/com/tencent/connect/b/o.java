/*
 * Wraps another IUiListener so that each error or completion first passes the API name, detail
 * text and result code to com.tencent.b.a.d.a().a(...) under the tag prefix + "_H5", then reaches
 * the wrapped listener. Cancel is forwarded without that call. The private a(String) parses a raw
 * response string and sends it on to onComplete, or to onError when it is not valid JSON.
 */
package com.tencent.connect.b;

import android.os.SystemClock;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class o implements IUiListener {
	final k outer;
	private String prefix;
	String detail;
	String apiName;
	/**
	 * Set to null after the first forwarded callback, so the wrapped listener hears at most once
	 * across cancel, error and completion.
	 */
	private IUiListener listener;

	public o(k outer, String prefix, String detail,
			String apiName, IUiListener listener) {
		this.outer = outer;
		this.prefix = prefix;
		this.detail = detail;
		this.apiName = apiName;
		this.listener = listener;
	}

	@Override
	public void onCancel() {
		if (listener != null) {
			listener.onCancel();
			listener = null;
		}
	}

	@Override
	public void onError(UiError err) {
		String detailStr = detail;
		if (err.errorMessage != null) {
			// When the error carries a message, it goes before the stored detail text.
			detailStr = err.errorMessage + detail;
		}
		// Same arguments as in onComplete, except that the code is err.errorCode and the detail
		// may carry the error message.
		com.tencent.b.a.d.a().a(k.a.get(), prefix + "_H5",
				SystemClock.elapsedRealtime(), 0L, 0L, err.errorCode, apiName,
				detailStr, "1000067");
		if (listener != null) {
			listener.onError(err);
			listener = null;
		}

	}

	private void a(String response) {
		try {
			JSONObject json = com.tencent.d.q.d(response);
			onComplete(json);
		} catch (JSONException e) {
			e.printStackTrace();
			// Code -4, with the unparseable response text as the third argument so the caller can
			// see it.
			onError(new UiError(-4,
					"服务器返回数据格式有误!", response));
		}
	}

	@Override
	public void onComplete(Object result) {
		// Any result that is not a JSONObject throws ClassCastException here; a missing "ret" key
		// yields -6.
		JSONObject json = (JSONObject) result;
		int retCode = json.optInt("ret", -6);
		com.tencent.b.a.d.a().a(k.a.get(), prefix + "_H5",
				SystemClock.elapsedRealtime(), 0L, 0L, retCode, apiName, detail,
				"1000067");

		if (listener != null) {
			listener.onComplete(result);
			listener = null;
		}
	}

}
