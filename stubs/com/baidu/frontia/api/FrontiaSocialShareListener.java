package com.baidu.frontia.api;

/**
 * Stand-in for the share service's result listener.
 */
public interface FrontiaSocialShareListener {
	void onSuccess();

	void onFailure(int errCode, String errMsg);

	void onCancel();
}
