package com.tencent.b.a;

import android.content.Context;

/**
 * Stand-in for the QQ SDK's statistics report: reports go nowhere.
 */
public class d {
	private static final d instance = new d();

	public static d a() {
		return instance;
	}

	public void a(Context context, String name, long time, long sent, long received, int code,
			String api, String detail, String appId) {
	}
}
