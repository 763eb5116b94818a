package com.tencent.connect.b;

import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the QQ sign-in SDK's token; its static a holds the context. Every request it is
 * asked to make answers through the SDK's own listener wrapper o with an error saying that the
 * sign-in service is not available here.
 */
public class k {
	public static WeakReference<Context> a = new WeakReference<Context>(null);
	public String openId;
	public String accessToken;
	public String expiresIn;

	public void answerUnavailable(String apiName, IUiListener listener) {
		new o(this, "requireApi", "", apiName, listener).onError(new UiError(-1,
				"unavailable:", "QQ服务在此不可用"));
	}
}
