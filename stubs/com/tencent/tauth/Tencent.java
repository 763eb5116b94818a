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
public class Tencent {
	private final k token = new k();

	public static Tencent createInstance(String appId, Context context) {
		k.a = new WeakReference<Context>(context);
		return new Tencent();
	}

	public k getQQToken() {
		return token;
	}

	public void setOpenId(String openId) {
		token.openId = openId;
	}

	public void setAccessToken(String accessToken, String expiresIn) {
		token.accessToken = accessToken;
		token.expiresIn = expiresIn;
	}

	public void logout(Context context) {
		token.openId = null;
		token.accessToken = null;
		token.expiresIn = null;
	}

	public void login(Activity activity, String scope, IUiListener listener) {
		token.answerUnavailable("action_login", listener);
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		token.answerUnavailable("shareToQzone", listener);
	}
}
