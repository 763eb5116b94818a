package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.b.k;

/**
 * Stand-in for the QQ SDK's user-info request; it answers through the token that the service is
 * not available here.
 */
public class a_2 {
	private final k token;

	public a_2(Context context, k token) {
		this.token = token;
	}

	public void a(com.tencent.tauth.b listener) {
		token.answerUnavailable("get_simple_userinfo", listener);
	}
}
