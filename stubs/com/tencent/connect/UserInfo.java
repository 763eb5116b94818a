package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.b.k;
import com.tencent.tauth.IUiListener;

/**
 * Stand-in for the QQ SDK's user-info request; it answers through the token that the service is
 * not available here.
 */
public class UserInfo {
	private final k token;

	public UserInfo(Context context, k token) {
		this.token = token;
	}

	public void getUserInfo(IUiListener listener) {
		token.answerUnavailable("get_simple_userinfo", listener);
	}
}
