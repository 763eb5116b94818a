package com.tencent.tauth;

/**
 * Stand-in for the QQ sign-in SDK's result listener: onCancel, onError with the error, onComplete
 * with the JSON answer.
 */
public interface IUiListener {
	void onCancel();

	void onError(UiError error);

	void onComplete(Object response);
}
