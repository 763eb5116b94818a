package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.b.k;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the QQ sign-in SDK's entry. Sign-in is not rebuilt here: login and share answer
 * their listener with an error saying the service is not available; the token setters and logout
 * act on the SDK's token (k).
 */
public class c {
	private final k token = new k();

	public static c a(String appId, Context context) {
		k.a = new WeakReference<Context>(context);
		return new c();
	}

	public k a() {
		return token;
	}

	public void a(String openId) {
		token.openId = openId;
	}

	public void a(String accessToken, String expiresIn) {
		token.accessToken = accessToken;
		token.expiresIn = expiresIn;
	}

	public void a(Context context) {
		token.openId = null;
		token.accessToken = null;
		token.expiresIn = null;
	}

	public void a(Activity activity, String scope, b listener) {
		token.answerUnavailable("action_login", listener);
	}

	public void a(Activity activity, Bundle params, b listener) {
		token.answerUnavailable("shareToQzone", listener);
	}
}
