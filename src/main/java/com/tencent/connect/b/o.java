package com.tencent.connect.b;

import android.content.Context;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards each outcome to the wrapped listener at most once, clearing it after the first call;
 * error and result callbacks also record a stat under the prefix plus "_H5".
 */
class o implements com.tencent.tauth.b {
	final k c;
	private String d_3;
	String a;
	String b;
	private com.tencent.tauth.b e;

	public o(k outer, String prefix, String detail,
			String apiName, com.tencent.tauth.b listener) {
		this.c = outer;
		this.d_3 = prefix;
		this.a = detail;
		this.b = apiName;
		this.e = listener;
	}

	@Override
	public void a() {
		if (e != null) {
			e.a();
			e = null;
		}
	}

	@Override
	public void a(com.tencent.tauth.d err) {
		String detailStr = a;
		if (err.b != null) {
			// When the error carries b, it goes before the stored detail text.
			detailStr = err.b + a;
		}
		com.tencent.b.a.d.a().a((Context) k.a.get(), d_3 + "_H5",
				SystemClock.elapsedRealtime(), 0L, 0L, err.a, b,
				detailStr, "1000067");
		if (e != null) {
			e.a(err);
			e = null;
		}

	}

	private void a(String response) {
		try {
			JSONObject json = com.tencent.d.q.d(response);
			a(json);
		} catch (JSONException e) {
			e.printStackTrace();
			a(new com.tencent.tauth.d(-4,
					"服务器返回数据格式有误!", response));
		}
	}

	@Override
	public void a(Object result) {
		JSONObject json = (JSONObject) result;
		// A reply without a "ret" field is recorded as -6.
		int retCode = json.optInt("ret", -6);
		com.tencent.b.a.d.a().a((Context) k.a.get(), d_3 + "_H5",
				SystemClock.elapsedRealtime(), 0L, 0L, retCode, b, a,
				"1000067");

		if (e != null) {
			e.a(result);
			e = null;
		}
	}

}
