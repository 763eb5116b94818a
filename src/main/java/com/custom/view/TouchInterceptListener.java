package com.custom.view;

/**
 * Notified on every intercept check, whether or not the touch is taken.
 */
public interface TouchInterceptListener {
	void onIntercept();
}
